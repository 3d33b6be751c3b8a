/*
 * Draws boxed rows over the list with one border drawable. It draws a top line above the first
 * attached child, a bottom line under every child, and left and right strips at the parent's
 * padded edges. Each row's bottom line also serves as the next row's top border, so no line is
 * drawn twice.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R

class FourSquareBorderItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable = context.resources.getDrawable(R.drawable.four_square_recycler_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val topY = child.top + params.topMargin
            val bottomY = child.bottom + params.bottomMargin
            
            // Only the first attached child, which is not always adapter position 0, gets a top
            // line.
            if(i == 0) {
                drawDivider(c, left, topY, right, topY + mDivider.intrinsicHeight)
            }
            drawDivider(c, left, bottomY, right, bottomY + mDivider.intrinsicHeight)
            // The side strips take intrinsicWidth as their thickness and run from the row's top
            // down through its bottom line, so the corners meet.
            drawDivider(c, left, topY, left + mDivider.intrinsicWidth, bottomY + mDivider.intrinsicHeight)
            drawDivider(c, right - mDivider.intrinsicWidth, topY, right, bottomY + mDivider.intrinsicHeight)
        }
    }

    private fun drawDivider(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        mDivider.setBounds(left, top, right, bottom)
        mDivider.draw(c)
    }
}
