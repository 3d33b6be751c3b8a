/*
 * Draws a one-colour divider below each row of a RecyclerView except the last, inset from both
 * sides by the normal dimension on top of the list's own padding.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R

class BlueberryAdditionalServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerDrawable = ColorDrawable(
            ContextCompat.getColor(parent.context, R.color.divider_transparent_blue_grey)
        )
        // getDimension returns pixels as a float, which is truncated to an int; the right inset
        // reuses the same value.
        val dividerLeftMargin = parent.resources.getDimension(R.dimen.normal).toInt()
        val dividerRightMargin = dividerLeftMargin
        val dividerLeft = parent.paddingLeft + dividerLeftMargin
        val dividerRight = parent.width - parent.paddingRight - dividerRightMargin
        // No divider after the last child
        for (i in 0..parent.childCount - 2) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, so it sits in the gap outside
            // the row's bounds.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable.draw(canvas)
        }
    }
}
