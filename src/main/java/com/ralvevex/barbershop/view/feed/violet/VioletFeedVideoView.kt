/*
 * Violet-styled feed video view that keeps all BaseFeedVideoView behaviour and only returns
 * feed_video_violet_layout from getLayoutId; @JvmOverloads produces the one-, two- and
 * three-argument constructors.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView

class VioletFeedVideoView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : BaseFeedVideoView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_video_violet_layout
}
