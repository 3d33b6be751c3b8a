/*
 * Lays out a list of violet calendar event items and draws over it: getItemOffsets spaces only
 * items whose Groupie view holder carries the violet inset key, and onDrawOver centers a title
 * above the first adapter item and draws a divider under every item but the last. Both drawing
 * helpers read the shared bounds rect, which onDrawOver fills for the current child just before
 * calling them, and they share one paint whose color each sets before drawing.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_CALENDAR_EVENT_ITEM
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.GroupieViewHolder

class VioletEventsDecorator(
        private val titleText: String,
        private val font: Typeface?,
        private val textColor: Int,
        private val dividerColor: Int) : RecyclerView.ItemDecoration() {

    private var key: Int? = null

    private val titleTextSize = getSp(13f)
    private val dp8 = getDp(8)
    private val dp16 = getDp(16)
    private val dp48 = getDp(48)
    private val dp56 = getDp(56)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = font
        strokeWidth = getDp(1).toFloat()
        textSize = titleTextSize
    }
    private val bounds = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.getPaddingLeft()
        val dividerRight = parent.getWidth() - parent.getPaddingRight()
        // Without an adapter this is -1, so no child's position is below it and no divider is
        // drawn.
        val lastViewPosition = (parent.adapter?.itemCount ?: 0) - 1

        val childCount = parent.childCount
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (parent.getChildAdapterPosition(child) == 0) {
                drawText(c, parent)
            }
            if (parent.getChildAdapterPosition(child) < lastViewPosition) {
                drawDivider(dividerLeft, dividerRight, c)
            }
        }
    }

    private fun drawText(canvas: Canvas, parent: RecyclerView) {
        paint.color = textColor
        val titleTextWidth = paint.measureText(titleText)
        val titleX = (parent.width - titleTextWidth) / 2
        // The baseline is 16dp plus the text size below the first item's decorated top, inside
        // that item's 48dp top offset; x centers the text over the full width, ignoring padding.
        canvas.drawText(titleText, titleX, bounds.top + dp16 + titleTextSize, paint)
    }

    private fun drawDivider(left: Int, right: Int, canvas: Canvas) {
        paint.color = dividerColor
        canvas.drawLine(left.toFloat(), bounds.bottom.toFloat(), right.toFloat(), bounds.bottom.toFloat(), paint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = parent.adapter?.itemCount ?: 0

        getInsetKey(view, parent)
        // Only items tagged with inset type 20 get offsets
        if (key == INSET_VIOLET_CALENDAR_EVENT_ITEM) {
            outRect.top = if (position == 0) dp48 else dp16
            outRect.left = dp16
            outRect.right = dp8
            // Example: with 5 items only position 4 gets the 56dp bottom. Without an adapter
            // lastPosition is 0, so every tagged item gets 56dp.
            outRect.bottom = if (position >= lastPosition - 1) dp56 else dp16
        }
    }

    private fun getInsetKey(view: View, parent: RecyclerView) {
        val holder = parent.getChildViewHolder(view) as GroupieViewHolder
        val extras = holder.getExtras()
        key = if (extras.containsKey(INSET_TYPE_KEY)) extras[INSET_TYPE_KEY] as Int else null
    }
}
