/*
 * Spaces the rows of a RecyclerView with 16dp on each side and 8dp above and below each row,
 * widened to 16dp above the first row and below the last.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.violet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.dp2px

class VioletServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = view.resources
        outRect.left = resources.dp2px(16f)
        outRect.right = resources.dp2px(16f)

        outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
            resources.dp2px(16f)
        } else {
            resources.dp2px(8f)
        }

        val itemPosition = parent.getChildAdapterPosition(view)
        // Only the row at index itemCount - 1 gets the 16dp bottom; two neighbouring rows end up
        // 8dp + 8dp = 16dp apart.
        outRect.bottom = if (itemPosition == state.itemCount - 1) {
            resources.dp2px(16f)
        } else {
            resources.dp2px(8f)
        }
    }
}
