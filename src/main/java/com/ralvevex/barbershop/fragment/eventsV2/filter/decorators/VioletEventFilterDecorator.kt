package com.ralvevex.barbershop.fragment.eventsV2.filter.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp

/**
 * Spaces the Violet filter rows: 16dp at the sides, 16dp above the first row and 8dp between rows,
 * with 24dp above the last row, the buttons.
 */
class VioletEventFilterDecorator : RecyclerView.ItemDecoration() {

    private val dp8 = getDp(8)
    private val dp16 = getDp(16)
    private val dp24 = getDp(24)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = dp16
        outRect.right = dp16
        outRect.top = when (position) {
            0 -> dp16
            lastPosition -> dp24
            else -> dp8
        }
        outRect.bottom = if (position == lastPosition) dp16 else 0
    }
}
