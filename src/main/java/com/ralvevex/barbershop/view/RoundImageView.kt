/*
 * Draws an ImageView clipped to a rounded rectangle with a fixed corner radius of 4 canvas units.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

class RoundImageView @JvmOverloads constructor(
        context: Context? = null, attrs: AttributeSet? = null, defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    private val radius = 4f
    private var path: Path = Path()
    private val rect: RectF = RectF()

    /**
     * The clip is rebuilt on every draw from the current size, and it is set before super draws so
     * the image stays inside the rounded corners.
     */
    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
