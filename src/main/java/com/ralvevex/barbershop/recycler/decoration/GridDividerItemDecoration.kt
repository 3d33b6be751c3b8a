/*
 * Draws dividers over a list or grid: under each attached child, a horizontal line spanning the
 * parent's padded width, and just right of each child, a vertical strip. Without a drawableId the
 * simple_recycler_divider drawable is used, and @JvmOverloads gives Java callers one- and
 * two-argument constructors. If the drawable is null, the null-safe calls skip all drawing.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R

class GridDividerItemDecoration @JvmOverloads constructor(context: Context, drawableId: Int? = null) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(context, drawableId ?: R.drawable.simple_recycler_divider)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        (0 until parent.childCount)
                .forEach {
                    val child = parent.getChildAt(it)
                    (child.layoutParams as RecyclerView.LayoutParams)
                        .let { params ->
                            (child.bottom + params.bottomMargin)
                                    .also { yTop ->
                                            divider?.setBounds(left, yTop, right, yTop + (divider?.intrinsicHeight ?: 0))
                                                .also { divider?.draw(canvas) }
                                            // Example with an intrinsic width of 2 and child.right
                                            // at 300: xRight is 302 and xLeft is 300, so the strip
                                            // sits just past the child's right edge and runs from
                                            // its top margin to its bottom margin.
                                            val xRight = child.right + (divider?.intrinsicWidth ?: 0)
                                            val xLeft = xRight - (divider?.intrinsicWidth ?: 0)
                                            val ytop = child.top + params.topMargin
                                            val yBottom = child.bottom + params.bottomMargin
                                        divider?.setBounds(xLeft, ytop, xRight, yBottom)
                                                .also { divider?.draw(canvas) }
                                    }
                    }
                }
    }
}
