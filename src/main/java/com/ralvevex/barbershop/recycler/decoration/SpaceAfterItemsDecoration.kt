package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in pixels after every item: below it in a vertical list, right of it in a horizontal one.
 */
class SpaceAfterItemsDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.isHorizontalList()) outRect.right = space else outRect.bottom = space
    }
}
