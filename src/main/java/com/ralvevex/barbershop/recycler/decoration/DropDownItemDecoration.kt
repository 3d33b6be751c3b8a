/*
 * Paints a white card behind a vertical list, rounding the top corners at the first item and the
 * bottom corners at the last, with a thin gray line between rows. onDraw runs before the children
 * are drawn, so each shape sits under its row and spans the parent's full width.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.getDp

class DropDownItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * The 18 dp corner radius is converted to pixels once, when the decoration is created.
     */
    private val dp18 = getDp(18).toFloat()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.width.let { width ->
            parent.children.forEach { child ->
                val position = parent.getChildAdapterPosition(child)
                ShapeDrawable(when (position) {
                    // Radii come in x/y pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners. With only one attached child all four corners are
                    // rounded; otherwise only the top two are.
                    0 -> if (parent.childCount == 1) RoundRectShape(floatArrayOf(dp18, dp18,
                            dp18, dp18, dp18, dp18, dp18, dp18), null, null)
                            else RoundRectShape(floatArrayOf(dp18, dp18, dp18, dp18, 0f, 0f,
                                    0f, 0f), null, null)
                    // Bottom rounding is keyed to the adapter's item count, not the attached child
                    // count.
                    state.itemCount - 1 -> RoundRectShape(floatArrayOf(0f, 0f, 0f, 0f, dp18, dp18,
                            dp18, dp18), null, null)
                    else -> RectShape()
                }).let {
                    it.setTint(Color.WHITE)
                    it.setBounds(0, child.top, width, child.bottom)
                    it.draw(c)
                }
                // Every row except the first gets a 1 dp gray line along its top edge, so the top
                // of the card has no line across it.
                if (position != 0) {
                    Paint().apply {
                        color = ContextCompat.getColor(parent.context, R.color.color_gray_fashion_shop)
                        strokeWidth = getDp(1).toFloat()
                    }.let { paint -> c.drawLine(0f, child.top.toFloat(), width.toFloat(), child.top.toFloat(), paint) }
                }
            } }
    }
}
