/*
 * Pads each row of the violet comment list and draws a thin full-width line under rows.
 * getItemOffsets gives the first and last adapter positions a larger outer gap. onDrawOver walks
 * the visible children in layout order and reads each holder's inset key into the shared key
 * field. It draws under each child and stops at the first one whose key fails the check.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletFeedCommentsDecorator(@ColorInt private val dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val dp18 = getDp(18)
    private val dp14 = getDp(14)
    private val dp12 = getDp(12)
    private val dp1 = getDp(1)

    /**
     * One drawable and one Rect are reused for every divider and frame instead of being allocated
     * while drawing.
     */
    private val divider = ColorDrawable(dividerColor)
    private val bounds = Rect()

    private var key: Int? = null

    private fun getKey(view: View, parent: RecyclerView) {
        key = with(parent.getChildViewHolder(view) as GroupieViewHolder) {
            if (extras.containsKey(INSET_TYPE_KEY)) {
                extras[INSET_TYPE_KEY] as Int
            } else {
                null
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Without an adapter this is -1.
        val last = (parent.adapter?.itemCount ?: 0) - 1

        outRect.left = dp18
        outRect.right = dp12
        // With three items, position 0 gets the larger top gap, position 2 gets the larger bottom
        // gap, and position 1 gets the inner gap on both sides. A single item gets the larger gap
        // on both sides.
        outRect.top = if (childAdapterPosition == 0) dp14 else dp12
        outRect.bottom = if (childAdapterPosition == last) dp14 else dp12
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width

        val childCount = parent.childCount
        var i = 0
        if (childCount >= i) {
            do {
                // getChildAt returns null past the last child, so an empty list draws nothing.
                val child = parent.getChildAt(i) ?: break
                getKey(child, parent)
                // Dividers are drawn only up to the first child that is not a violet comment
                if (key != 17) break
                // Decorated bounds include the offsets set in getItemOffsets, so the line lies at
                // the bottom edge of the bottom gap.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val bottom = bounds.bottom
                // The line is getDp(1) tall and ends at that bottom edge.
                val top = bottom - dp1
                divider.setBounds(0, top, right, bottom)
                divider.draw(c)
                ++i
            } while (i != childCount)
        }
    }
}
