/*
 * A linear layout manager whose horizontal scrolling can be turned off at runtime.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * When false, horizontal scrolling is refused and vertical scrolling is unaffected.
     */
    var isScrollEnabled = true

    override fun canScrollHorizontally() = isScrollEnabled && super.canScrollHorizontally()

}
