/*
 * Draws thin divider lines across the RecyclerView's children and pushes the substance filter
 * buttons row down toward the bottom of the list. Both callbacks first call getInsetKey, which
 * stores the child's inset type from its Groupie view holder extras in the shared key field, and
 * then read key. So key only holds meaning within a single call. Dividers reuse one paint and one
 * bounds rectangle for every child.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_SUBSTANCE_FILTER_BUTTONS
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceEventFilterDecorator(private val dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val dp12: Int = getDp(12)
    private val dp72: Int = getDp(72)
    private val bounds = Rect()
    private val paint: Paint = Paint().apply {
        strokeWidth = getDp(1).toFloat()
        color = dividerColor
    }
    /**
     * Inset type of the child handled last, or null when its holder has no INSET_TYPE_KEY entry.
     */
    private var key: Int? = null

    private fun getInsetKey(view: View, parent: RecyclerView) {
        val holder = parent.getChildViewHolder(view) as GroupieViewHolder
        if (holder.extras.containsKey(INSET_TYPE_KEY) == true) {
            key = holder.extras[INSET_TYPE_KEY] as Int
        } else {
            key = null
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        // With no children there is nothing to draw.
        if (parent.childCount == 0) return
        // Dividers are drawn above every child except the first and the last one
        for (i in 1 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            getInsetKey(child, parent)
            // These bounds include decoration offsets and margins, so the line sits at the top of
            // any offset added in getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            paint.color = dividerColor
            c.drawLine(
                bounds.left.toFloat() + dp12, bounds.top.toFloat(),
                bounds.right.toFloat() - dp12, bounds.top.toFloat(), paint
            )
        }
        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getInsetKey(view, parent)
        when (key) {
            // Pushes this item down to fill the space left below the third child
            INSET_SUBSTANCE_FILTER_BUTTONS -> outRect.top = parent.height -
                    parent.getChildAt(2).bottom - dp72
        }
    }
}
