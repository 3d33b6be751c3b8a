/*
 * Adds 16dp of space on the left and right of every item in a RecyclerView. Only the first adapter
 * position gets 16dp above it. The last position gets 16dp below it and every other item gets 8dp,
 * so neighbours sit 8dp apart.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.util.dp2px

class BlueberryServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = view.resources.dp2px(16f)
        outRect.left = view.resources.dp2px(16f)
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) view.resources.dp2px(16f) else 0
        outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1)
            view.resources.dp2px(16f) else view.resources.dp2px(8f)
    }
}
