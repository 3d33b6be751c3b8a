/*
 * Spaces the items of a single horizontal row: the first item gets the left margin, the last gets
 * the right margin, and every other side edge gets half of the middle gap, while top and bottom
 * are the same for all items.
 */
package com.ralvevex.barbershop.ui.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDecorator(
        private val topSpacing: Int = 0,
        private val bottomSpacing: Int = 0,
        private val leftSpacing: Int = 0,
        private val rightSpacing: Int = 0,
        private val middleSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Uses one value for both side edges and one for top and bottom.
     */
    constructor(horizontalSpacing: Int, middleSpacing: Int, verticalSpacing: Int = 0)
            : this(verticalSpacing, verticalSpacing, horizontalSpacing, horizontalSpacing, middleSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1
        // A lone item is both first and last, so it gets leftSpacing and rightSpacing.
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) leftSpacing else middleSpacing / 2
        outRect.right = if (parent.getChildAdapterPosition(view) == lastItemPosition) rightSpacing else middleSpacing / 2
        outRect.top = topSpacing
        outRect.bottom = bottomSpacing
    }
}
