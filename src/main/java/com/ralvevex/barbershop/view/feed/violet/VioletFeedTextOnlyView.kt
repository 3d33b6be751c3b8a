/*
 * Violet-styled text-only card: all behaviour is inherited from BaseFeedTextOnlyView, and only the
 * layout resource is named.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedTextOnlyView

class VioletFeedTextOnlyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedTextOnlyView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.feed_text_only_violet_layout

}
