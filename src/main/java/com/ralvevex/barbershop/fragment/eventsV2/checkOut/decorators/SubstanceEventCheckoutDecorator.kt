/*
 * Draws thin dividers and sets spacing for the substance checkout list in a RecyclerView.
 * getItemOffsets reads an inset type from each row's Groupie holder extras into the shared key
 * field and pads the row according to that type. onDrawOver paints a 1dp line in dividerColor
 * under each visible row except the adapter's last one, inset 12dp from each side.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_SUBSTANCE_CHECKOUT_COMMENT
import com.ralvevex.barbershop.INSET_SUBSTANCE_CHECKOUT_INFO
import com.ralvevex.barbershop.INSET_SUBSTANCE_CHECKOUT_PAYMENT
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.dp
import com.xwray.groupie.GroupieViewHolder

class SubstanceEventCheckoutDecorator(private val dividerColor: Int) : RecyclerView.ItemDecoration() {

    /**
     * Built once and reused for every line, with a stroke of 1dp converted to pixels.
     */
    private val paint = Paint().also {
        it.strokeWidth = 1.dp.toFloat()
        it.color = dividerColor
    }

    private val dp48 = 48.dp
    private val dp24 = 24.dp
    private val dp12 = 12.dp

    private val bounds = Rect()
    /**
     * Holds the result of the latest getKey call; callers read it right after setting it, because
     * the next call overwrites it.
     */
    private var key: Int? = null

    private fun getKey(child: View, parent: RecyclerView) {
        // Assumes the child's holder is a GroupieViewHolder, since any other holder type throws
        // ClassCastException; a stored value that is not an Int also throws.
        val extras = (parent.getChildViewHolder(child) as GroupieViewHolder).extras
        key = if (extras.containsKey(INSET_TYPE_KEY)) extras[INSET_TYPE_KEY] as Int else null
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val adapterPosition = parent.getChildAdapterPosition(child)

            // Children are visited in layout order, so the loop stops at the first row at or past
            // the last adapter position. With 3 items, rows 0 and 1 get a line and row 2 ends the
            // loop; with 0 items the loop ends at once.
            if (adapterPosition < count - 1) {
                parent.getDecoratedBoundsWithMargins(child, bounds)

                canvas.drawLine((bounds.left + dp12).toFloat(), bounds.bottom.toFloat(), (bounds.right - dp12).toFloat(), bounds.bottom.toFloat(), paint)
            } else {
                break
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getKey(view, parent)

        // Keys other than the three below, including null, leave outRect as it was passed in.
        when (key) {
            //Info
            INSET_SUBSTANCE_CHECKOUT_INFO -> {
                outRect.top = dp24
                outRect.right = dp12
                outRect.left = dp12
            }
            INSET_SUBSTANCE_CHECKOUT_COMMENT -> {
                outRect.top = dp24
                // 48 + 48 + 24 gives 120dp of space below the comment row.
                val dp = dp48 + dp48 + dp24
                outRect.bottom = dp
                outRect.right = dp12
                outRect.left = dp12
            }
            //Payment
            INSET_SUBSTANCE_CHECKOUT_PAYMENT -> {
                outRect.top = dp24
                outRect.bottom = dp24
                outRect.right = dp12
                outRect.left = dp12
            }
        }
    }
}
