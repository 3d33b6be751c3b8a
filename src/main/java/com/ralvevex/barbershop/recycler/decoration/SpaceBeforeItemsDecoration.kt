package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in pixels before every item: above it in a vertical list, left of it in a horizontal one.
 */
class SpaceBeforeItemsDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.isHorizontalList()) outRect.left = space else outRect.top = space
    }
}
