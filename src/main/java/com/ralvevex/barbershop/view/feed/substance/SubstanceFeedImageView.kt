/*
 * Substance-styled variant of the base feed image view. Its only override returns the substance
 * image layout from getLayoutId.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedImageView

class SubstanceFeedImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedImageView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.feed_image_substance_layout

}
