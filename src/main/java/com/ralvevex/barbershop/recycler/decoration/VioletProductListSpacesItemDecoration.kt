package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces of a product grid with the given number of columns, all in pixels: betweenSpace between
 * neighbouring cards, topBottomSpace above the first row and below the last, sideSpace left of the
 * first column and right of the last.
 */
class VioletProductListSpacesItemDecoration(
        private val betweenSpace: Int,
        private val topBottomSpace: Int,
        private val sideSpace: Int,
        private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (state.itemCount - 1) / spanCount

        outRect.left = if (column == 0) sideSpace else betweenSpace / 2
        outRect.right = if (column == spanCount - 1) sideSpace else betweenSpace / 2
        outRect.top = if (row == 0) topBottomSpace else betweenSpace / 2
        outRect.bottom = if (row == lastRow) topBottomSpace else betweenSpace / 2
    }
}
