/*
 * Switches between four display states with three public calls: setProgressStart clears the label
 * and disables the button, and setProgressSuccess and setProgressError end the progress, put a
 * mark in the label and re-enable it. onDraw paints the ring over the button only while the state
 * is PROGRESS. In indeterminate mode an endless animator rotates the arc through sweepStart. After
 * an error, a delayed runnable restores the saved label.
 */
package com.ralvevex.barbershop.view.cpb

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that turns into a spinner while its action runs, then shows a tick on success or a
 * cross on failure. After a failure it shows its own text again, ready for another try. Its text
 * is white, for the brand-coloured fill, unless the code sets another colour.
 */
class CircularProgressButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private enum class State { IDLE, PROGRESS, COMPLETE, ERROR }

    private var state = State.IDLE
    /**
     * Holds the text that was set at construction until setIdleText replaces it, and is shown
     * again after an error.
     */
    private var idleText: CharSequence = text
    private var isIndeterminate = false
    private var sweepStart = 0f

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = resources.displayMetrics.density * PROGRESS_STROKE_DP
    }
    private val progressBounds = RectF()

    private val spinAnimator = ValueAnimator.ofFloat(0f, FULL_CIRCLE).apply {
        duration = SPIN_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            sweepStart = it.animatedValue as Float
            invalidate()
        }
    }

    /**
     * Checks the state again so that a success reported within the error delay keeps its tick
     * instead of being reset.
     */
    private val resetAfterError = Runnable { if (state == State.ERROR) showIdle() }

    init {
        setTextColor(Color.WHITE)
    }

    /**
     * An indeterminate spinner turns without end; otherwise the progress ring is drawn whole.
     */
    fun setIndeterminateProgressMode(indeterminate: Boolean) {
        isIndeterminate = indeterminate
    }

    /**
     * A rounded background filled with the colour, the same in every state.
     */
    fun setFilledStyle(@ColorInt color: Int) {
        background = GradientDrawable().apply {
            cornerRadius = resources.displayMetrics.density * CORNER_RADIUS_DP
            setColor(color)
        }
    }

    fun setIdleText(idleText: String) {
        this.idleText = idleText
        if (state == State.IDLE) text = idleText
    }

    fun setProgressStart() {
        // Drops a reset still pending from an earlier error so it cannot fire during this run.
        removeCallbacks(resetAfterError)
        state = State.PROGRESS
        isEnabled = false
        text = ""
        // Determinate mode starts no animator, so onDraw draws a still full circle.
        if (isIndeterminate) spinAnimator.start()
        invalidate()
    }

    fun setProgressSuccess() {
        stopProgress(State.COMPLETE)
        text = SUCCESS_MARK
    }

    fun setProgressError() {
        stopProgress(State.ERROR)
        text = ERROR_MARK
        postDelayed(resetAfterError, ERROR_SHOWN_MS)
    }

    /**
     * Cancelling the animator stops the arc updates, and the onDraw check hides the ring once the
     * state leaves PROGRESS.
     */
    private fun stopProgress(newState: State) {
        spinAnimator.cancel()
        state = newState
        isEnabled = true
        invalidate()
    }

    private fun showIdle() {
        state = State.IDLE
        text = idleText
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state != State.PROGRESS) return
        // For a 200 by 80 button: min is 80, half is 40, and 0.6 of that gives a radius of 24, so
        // the bounds run from 76 to 124 across and 16 to 64 down.
        val radius = (minOf(width, height) / 2f) * PROGRESS_SIZE_PART
        val centerX = width / 2f
        val centerY = height / 2f
        progressBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        // The ring follows the text colour, which is white unless changed.
        progressPaint.color = currentTextColor
        if (isIndeterminate) {
            // Draws a 270 degree arc starting at the animated angle, which sweeps 0 to 360 each
            // second.
            canvas.drawArc(progressBounds, sweepStart, PROGRESS_SWEEP, false, progressPaint)
        } else {
            canvas.drawOval(progressBounds, progressPaint)
        }
    }

    /**
     * Stops the endless animator and the pending reset once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        spinAnimator.cancel()
        removeCallbacks(resetAfterError)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FULL_CIRCLE = 360f
        const val PROGRESS_SWEEP = 270f
        const val PROGRESS_SIZE_PART = 0.6f
        const val PROGRESS_STROKE_DP = 2f
        const val CORNER_RADIUS_DP = 24f
        const val SPIN_DURATION_MS = 1000L
        const val ERROR_SHOWN_MS = 1500L
        const val SUCCESS_MARK = "\u2713"
        const val ERROR_MARK = "\u2715"
    }
}
