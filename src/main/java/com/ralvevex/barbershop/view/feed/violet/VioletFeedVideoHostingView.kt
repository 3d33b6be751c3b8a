/*
 * Violet-styled video-hosting feed view: behaviour comes from BaseFeedVideoHostingView, and this
 * subclass only supplies feed_video_hosting_violet_layout through getLayoutId, with @JvmOverloads
 * generating the constructors that XML inflation needs.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedVideoHostingView

class VioletFeedVideoHostingView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0)
    : BaseFeedVideoHostingView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.feed_video_hosting_violet_layout
}
