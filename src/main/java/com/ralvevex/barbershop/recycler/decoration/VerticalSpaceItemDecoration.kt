package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The default space below every item but the last, so items of a column stand one space apart.
 */
class VerticalSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val space = defaultItemSpace(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.bottom = space
        }
    }
}
