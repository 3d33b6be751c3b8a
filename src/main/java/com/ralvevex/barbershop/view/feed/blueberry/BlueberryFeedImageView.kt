/*
 * Blueberry variant of the image post view; it only chooses its layout.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedImageView

class BlueberryFeedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedImageView(context, attrs, defStyle) {

    override fun getLayoutId(): Int = R.layout.feed_image_blueberry_layout
}
