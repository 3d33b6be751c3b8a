/*
 * Adds horizontal spacing around the items of a horizontal list and draws a vertical spacer
 * drawable at the left edge of each visible item. The drawable's intrinsic height serves as the
 * gap unit for both the offsets and the strip width. When the context is null there is no
 * drawable, so no offsets are set and nothing is drawn.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R

class BookingSubstanceSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val divider = context?.let {
        ContextCompat.getDrawable(it, R.drawable.space_divider_booking_calendar_substance)
    }

//    EVENTS

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State)
            = (0 until parent.childCount)
                                .forEach { parent.getChildAt(it).layoutParams.let { params ->
                                    parent.getChildAt(it).run {
                                        // The strip starts at the child's left edge plus its left
                                        // margin and is as wide as the drawable's intrinsic
                                        // height. It spans the parent's height inside its vertical
                                        // padding.
                                        val left = this.left + (params as RecyclerView.LayoutParams).leftMargin
                                        val right = left + (divider?.intrinsicHeight ?: 0)
                                        divider?.let { divider ->
                                            divider.setBounds(left, parent.paddingTop,
                                                              right, parent.height - parent.paddingBottom)
                                            divider.draw(c) } } } }

    /**
     * Example with an intrinsic height of 16: the first item gets 16 on the left and 8 on the
     * right, middle items get 8 and 8, and the last gets 8 and 16. Both the outer edges and the
     * gap between two neighbours (8 + 8) therefore come to 16. Integer division turns an odd 15
     * into 7-pixel halves, so inner gaps become 14.
     */
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        // First Item
        if (parent.getChildAdapterPosition(view) == 0) {
            divider?.let {
                outRect.left = it.intrinsicHeight
                outRect.right = it.intrinsicHeight / 2
            }
        } else {
            // With a null adapter the comparison fails and the item gets the middle offsets, and a
            // lone item matches position 0 first and gets the first-item offsets.
            if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)) {
                // Last item
                divider?.let {
                    outRect.left = it.intrinsicHeight / 2
                    outRect.right = it.intrinsicHeight
                }
            } else {
                //Middle items
                divider?.let {
                    outRect.left = it.intrinsicHeight / 2
                    outRect.right = it.intrinsicHeight / 2
                }
            }
        }
    }
}
