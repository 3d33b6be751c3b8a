/*
 * Lays out and paints a list of calendar events: getItemOffsets gives every item fixed gutters,
 * and onDrawOver draws a faint line along the list's top edge plus a gradient stripe in the left
 * gutter of each item whose Groupie view holder carries the substance inset key. The stripe's
 * position relies on those gutters.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_SUBSTANCE_CALENDAR_EVENT
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceEventsDecorator(private val gradient: IntArray, private val topLineColor: Int) : RecyclerView.ItemDecoration() {

    /**
     * Set by getKey for each child and read straight after, so it only holds the current child's
     * inset type.
     */
    private var key: Int? = null

    private val dp8 = getDp(8)
    private val dp12 = getDp(12)
    private val dp16 = getDp(16)
    private val dp20 = getDp(20)
    private val dp24 = getDp(24)

    private val bounds = Rect()

    private val paint = Paint().apply {
        color = topLineColor
        alpha = 100
    }

    private fun getKey(view: View, parent: RecyclerView) {
        // Every view holder in the list must be a GroupieViewHolder, or this cast throws.
        val holder = parent.getChildViewHolder(view) as GroupieViewHolder
        key = if (holder.extras.containsKey(INSET_TYPE_KEY)) holder.extras[INSET_TYPE_KEY] as Int else null
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.drawLine(0f, 0f, parent.width.toFloat(), 0f, paint)

        val childCount = parent.getChildCount()
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)
            getKey(child, parent)
            // Items tagged with inset type 26 get a gradient stripe on their left side
            if (key == INSET_SUBSTANCE_CALENDAR_EVENT) {
                val shaderDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient)
                val position = parent.getChildAdapterPosition(child)
                // Without an adapter this is -1, so lastItemPosition - 1 is -2 and no child counts
                // as the last.
                val lastItemPosition = parent.adapter?.itemCount ?: -1
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val topOffset = if (position == 0) dp16 else dp8
                val bottomOffset = if (position == lastItemPosition - 1) dp16 else dp8
                // Decorated bounds include the 24dp left offset, so the 4dp-wide stripe sits 12dp
                // to 16dp inside that gutter, and its 16dp or 8dp vertical inset ends 4dp short of
                // the 20dp or 12dp vertical offsets.
                shaderDrawable.setBounds(bounds.left + dp12, bounds.top + topOffset, bounds.left + dp16, bounds.bottom - bottomOffset)
                shaderDrawable.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lastItemPosition = parent.adapter?.itemCount ?: -1
        val position = parent.getChildAdapterPosition(view)
        outRect.left = dp24
        outRect.right = dp12
        outRect.top = if (position == 0) dp20 else dp12
        // Example: with 5 items, position 4 gets the 20dp bottom and positions 1 to 3 get 12dp.
        outRect.bottom = if (position == lastItemPosition - 1) dp20 else dp12
    }
}
