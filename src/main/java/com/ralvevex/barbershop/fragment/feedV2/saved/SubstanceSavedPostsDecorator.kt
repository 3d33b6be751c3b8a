/*
 * Spaces and draws over RecyclerView items according to an inset type that each Groupie item keeps
 * in its view holder extras under INSET_TYPE_KEY. getItemOffsets gives the grid type two-column
 * spacing and the list type fixed padding. onDrawOver draws a bottom line in dividerColor under
 * items whose key is 7. Both passes first refresh the shared key field through getInsetKey, so key
 * matches the view being handled.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.INSET_SUBSTANCE_SAVED_GRID
import com.ralvevex.barbershop.INSET_SUBSTANCE_SAVED_LIST
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceSavedPostsDecorator(
    @ColorInt private val dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch value overwritten by getInsetKey for each view; null when the holder has no inset
     * type.
     */
    private var key: Int? = null

    private val outBounds: Rect = Rect()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
    }

    // Reads the inset type stored in the Groupie view holder extras, if any
    private fun getInsetKey(view: View, parent: RecyclerView) {
        // The cast throws ClassCastException unless the adapter produces GroupieViewHolder
        // instances.
        val viewHolder = parent.getChildViewHolder(view) as GroupieViewHolder

        key = if (viewHolder.extras.containsKey(INSET_TYPE_KEY)) {
            viewHolder.extras[INSET_TYPE_KEY] as Int
        } else null
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        if (childCount <= 0) return

        var index = 0

        do {
            val childAtIndex = index++.let { parent.getChildAt(it) }

            getInsetKey(childAtIndex, parent)

            // Drawing stops at the first visible child whose key is missing or is not 7, so
            // children after it get no line.
            if (key == null || key != 7) return

            parent.getDecoratedBoundsWithMargins(
                childAtIndex,
                outBounds
            )

            // The line runs along the bottom edge of the decorated bounds, which include the item
            // offsets and margins.
            c.drawLine(
                outBounds.right.toFloat(),
                outBounds.bottom.toFloat(),
                outBounds.left.toFloat(),
                outBounds.bottom.toFloat(),
                paint
            )
        } while (index < childCount)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        getInsetKey(view, parent)

        // Any other key, including null, leaves outRect as it is.
        when (key) {
            INSET_SUBSTANCE_SAVED_GRID -> {
                val itemPosition = parent.getChildAdapterPosition(view)

                val delimiter = 2

                // Two columns: for position 5 of 6 items, 5 % 2 = 1 gives the second column (left
                // 3dp, right 12dp), and 5 / 2 = 2 equals (6 - 1) / 2 = 2, so it is in the last row
                // and gets a 12dp bottom and a 3dp top.
                val isFirstColumn = itemPosition % delimiter == 0
                val isSecondColumn = itemPosition % delimiter == 1

                val isFirstRow = itemPosition < delimiter
                // Assumes an adapter is attached. The last row is the row holding the final position.
                val isLastRow = itemPosition / delimiter == (parent.adapter!!.itemCount - 1) / delimiter

                with(outRect) {
                    left = if (isFirstColumn) getDp(12) else getDp(3)
                    right = if (isSecondColumn) getDp(12) else getDp(3)

                    bottom = if (isLastRow) getDp(12) else getDp(3)
                    top = if (isFirstRow) getDp(12) else getDp(3)
                }
            }
            INSET_SUBSTANCE_SAVED_LIST -> {
                with(outRect) {
                    left = getDp(8)
                    right = getDp(14)

                    top = getDp(12)
                    bottom = getDp(12)
                }
            }
        }
    }
}
