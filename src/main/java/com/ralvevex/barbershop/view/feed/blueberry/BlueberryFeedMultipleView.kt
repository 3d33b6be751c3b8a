/*
 * Blueberry variant of the multi-item post view; it only chooses its layout.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedMultipleView

class BlueberryFeedMultipleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedMultipleView(context, attrs, defStyle) {

    override fun getLayoutId(): Int = R.layout.feed_multiple_blueberry_layout
}
