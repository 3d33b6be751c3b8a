package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar
import kotlin.math.roundToInt

/**
 * A time bar whose bar reaches both edges of the view: the room the default bar keeps at each end
 * for the scrubber is taken back with a negative horizontal padding. A scrubber drawable, when set,
 * is drawn at the playing position in place of the default dot.
 */
class NoPaddingDefaultTimeBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr) {

    private var scrubberDrawable: Drawable? = null
    private var positionMs = 0L
    private var durationMs = 0L

    init {
        val scrubberRoom = (DEFAULT_SCRUBBER_DRAGGED_SIZE_DP * resources.displayMetrics.density / 2).roundToInt()
        setPadding(-scrubberRoom, paddingTop, -scrubberRoom, paddingBottom)
    }

    fun setScrubberDrawable(drawable: Drawable) {
        scrubberDrawable = drawable
        super.setScrubberColor(Color.TRANSPARENT)
        invalidate()
    }

    override fun setScrubberColor(scrubberColor: Int) {
        super.setScrubberColor(if (scrubberDrawable != null) Color.TRANSPARENT else scrubberColor)
    }

    override fun setPosition(position: Long) {
        super.setPosition(position)
        positionMs = position
        invalidate()
    }

    override fun setDuration(duration: Long) {
        super.setDuration(duration)
        durationMs = duration
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = scrubberDrawable ?: return
        val fraction = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        val centerX = (width * fraction).roundToInt()
        val centerY = height / 2
        val halfWidth = drawable.intrinsicWidth.coerceAtLeast(0) / 2
        val halfHeight = drawable.intrinsicHeight.coerceAtLeast(0) / 2
        drawable.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        drawable.draw(canvas)
    }
}
