/*
 * Draws a filled shape whose right edge is a cubic curve pulled in from the view's right side, by
 * an amount that depends on `offset` and on the chosen bend coefficients. Setting `offset` or the
 * background color redraws the view. In right-to-left layouts the canvas is mirrored, so the curve
 * stays on the end side.
 */
package com.ralvevex.barbershop.view.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.ralvevex.barbershop.util.extension.android.isRtl

class WaveBackgroundView : View {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var offset: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var bendDirection: BendDirection = BendDirection.END

    private val path = Path()

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.CYAN
    }

    override fun setBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // The canvas is flipped horizontally around its center, so the same path math draws the
        // mirrored shape.
        if (isRtl) {
            canvas.scale(-1f, 1f, width / 2, height / 2)
        }

        val originOffset = 1 - offset.cutoffFunction()

        val coefficients = if (bendDirection == BendDirection.END) {
            RIGHT_BENT_COEFFICIENTS
        } else {
            LEFT_BENT_COEFFICIENTS
        }

        path.reset()
        path.moveTo(0f, 0f)
        // Each x is width minus coefficient × width × originOffset; with width 400, a coefficient
        // of 0.5 and originOffset 1 the point lands at 200, while originOffset 0 puts every point
        // on the right edge.
        path.lineTo(width - coefficients[0] * width * originOffset, 0f)

        path.cubicTo(
            width - coefficients[1] * width * originOffset, height / 3,
            width - coefficients[2] * width * originOffset, 2 * (height / 3),
            width - coefficients[3] * width * originOffset, height
        )

        path.lineTo(0f, height)

        canvas.drawPath(path, paint)
    }
}
