/*
 * Spaces the cells of a grid list: cells on the grid's outer edges get the outer margins, and
 * every inner edge gets half of the middle gap, so two neighbouring halves add up to one gap. The
 * column comes from the shifted adapter position modulo the span count. The row is chosen by
 * comparing that position with the first row and with the last, possibly partial, row.
 */
package com.ralvevex.barbershop.ui.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class GridLayoutItemDecoration(
        private val topSpace: Int = 0,
        private val sideSpace: Int,
        middleHorizontalSpace: Int,
        middleVerticalSpace: Int,
        private val bottomSpace: Int = 0,
        private val positionOffset: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Integer halves: an odd gap such as 9 gives 4 per side, so adjacent cells end up 8 apart.
     */
    private val middleVerticalHalfSpace = middleVerticalSpace / 2
    private val middleHorizontalHalfSpace = middleHorizontalSpace / 2

    /**
     * Subclasses may override this to map views to positions differently.
     */
    open fun getChildPosition(parent: RecyclerView, view: View) = parent.getChildAdapterPosition(view)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Other layout managers keep the offsets set by super.
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager
            val spanCount = (layoutManager as GridLayoutManager).spanCount
            val position = getChildPosition(parent, view) + positionOffset

            val column = position % spanCount
            if (column == 0) {
                outRect.left = sideSpace
                outRect.right = middleHorizontalHalfSpace
            } else if (column == spanCount - 1) {
                outRect.right = sideSpace
                outRect.left = middleHorizontalHalfSpace
            } else {
                outRect.right = middleHorizontalHalfSpace
                outRect.left = middleHorizontalHalfSpace
            }

            // For 7 items and 3 spans this is 1, so the last row starts at position 6; a full last
            // row counts as spanCount items.
            var itemsInLastRow = (state.itemCount + positionOffset) % spanCount
            if (itemsInLastRow == 0) {
                itemsInLastRow = spanCount
            }

            if (position < spanCount) {
                outRect.top = topSpace
                outRect.bottom = middleVerticalHalfSpace
            } else if (position >= state.itemCount + positionOffset - itemsInLastRow) {
                outRect.bottom = bottomSpace
                outRect.top = middleVerticalHalfSpace
            } else {
                outRect.top = middleVerticalHalfSpace
                outRect.bottom = middleVerticalHalfSpace
            }
        }
    }
}
