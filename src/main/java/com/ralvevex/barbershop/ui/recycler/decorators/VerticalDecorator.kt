/*
 * Spaces the items of a vertical list: the first item gets startSpacing on top, the last gets
 * bottomSpacing below, other vertical edges get half of middleSpacing, and the left and right
 * margins stay the same for every item.
 */
package com.ralvevex.barbershop.ui.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDecorator(
        private val startSpacing: Int = 0,
        private val bottomSpacing: Int = 0,
        private val middleSpacing: Int = 0,
        private val leftSpacing: Int = 0,
        private val rightSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Applies one sideSpacing to both left and right.
     */
    constructor(startSpacing: Int = 0, bottomSpacing: Int = 0, middleSpacing: Int = 0, sideSpacing: Int = 0)
            : this(startSpacing, bottomSpacing, middleSpacing, sideSpacing, sideSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1
        // Halves use integer division, so a middleSpacing of 9 leaves 8 between two items.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) startSpacing else middleSpacing / 2
        outRect.bottom = if (parent.getChildAdapterPosition(view) == lastItemPosition) bottomSpacing else middleSpacing / 2
        outRect.right = rightSpacing
        outRect.left = leftSpacing
    }
}
