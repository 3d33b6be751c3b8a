/*
 * Gives each row of a vertical RecyclerView list its insets by adapter position, converting dp to
 * pixels through the view's resources on every call.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.substance

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.util.dp2px

/**
 * 16dp side margins, 16dp above the first item and below the last, and 8dp between rows.
 */
class SubstanceServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = view.resources.dp2px(16f)
        outRect.right = view.resources.dp2px(16f)
        outRect.top = if (position == 0) view.resources.dp2px(16f) else 0
        // With five items, position 4 gets 16dp below it and positions 0 to 3 get 8dp.
        outRect.bottom = if (position == state.itemCount - 1) view.resources.dp2px(16f) else view.resources.dp2px(8f)
    }
}
