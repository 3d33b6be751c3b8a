/*
 * Substance-styled video card: BaseFeedVideoView does the work, and this class only names the
 * layout resource it inflates.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView

class SubstanceFeedVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedVideoView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.feed_video_substance_layout

}
