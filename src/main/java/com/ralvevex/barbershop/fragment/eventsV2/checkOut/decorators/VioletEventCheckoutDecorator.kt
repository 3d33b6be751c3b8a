package com.ralvevex.barbershop.fragment.eventsV2.checkOut.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_CHECKOUT_COMMENT
import com.ralvevex.barbershop.INSET_VIOLET_CHECKOUT_INFO
import com.ralvevex.barbershop.INSET_VIOLET_CHECKOUT_PAYMENT
import com.ralvevex.barbershop.util.dp
import com.xwray.groupie.GroupieViewHolder

class VioletEventCheckoutDecorator(private val dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().also {
        it.color = dividerColor
        it.strokeWidth = 1.dp.toFloat()
    }

    private val dp128 = 128.dp
    private val dp56 = 56.dp
    private val dp24 = 24.dp
    private val dp16 = 16.dp
    private val dp12 = 12.dp

    private val bounds = Rect()

    private var key: Int? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        val size = childCount
        // Each child's key is read before the check, so a value from the previous row never
        // carries over.
        for (index in 0 until size) {
            val child = parent.getChildAt(index)
            getKey(child, parent)
            if (key == 22) {
                // Fills the shared bounds rect that drawDivider reads, so this call has to come
                // first.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                drawDivider(left, right, canvas)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Side padding is set before the key lookup, so it applies even to rows with no inset
        // type.
        outRect.left = dp16
        outRect.right = dp16

        getKey(view, parent)

        when (key) {
            INSET_VIOLET_CHECKOUT_COMMENT -> {
                outRect.top = dp56
                outRect.bottom = dp128
            }
            INSET_VIOLET_CHECKOUT_PAYMENT -> outRect.top = dp12
            INSET_VIOLET_CHECKOUT_INFO -> outRect.top = dp16
        }
    }

    private fun getKey(child: View, parent: RecyclerView) {
        val extras = (parent.getChildViewHolder(child) as GroupieViewHolder).extras
        key = if (extras.containsKey(INSET_TYPE_KEY)) extras[INSET_TYPE_KEY] as Int else null
    }

    /**
     * The line runs from the left padding plus 16dp to the width minus the right padding minus
     * 16dp. Alpha is set on the shared paint before each draw, overriding the alpha that came with
     * dividerColor.
     */
    private fun drawDivider(left: Int, right: Int, canvas: Canvas) {
        val dividerPosition = bounds.bottom + dp24
        paint.alpha = 102
        canvas.drawLine(
            left + dp16.toFloat(),
            dividerPosition.toFloat(),
            right - dp16.toFloat(),
            dividerPosition.toFloat(),
            paint
        )
    }
}
