package com.ralvevex.barbershop.util.stylefactory

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.util.dp2px

private const val CHECKBOX_SIZE_DP = 20f
private const val CHECKBOX_STROKE_DP = 2f
private const val CHECKBOX_MARK_INSET_DP = 5f
private const val RECTANGLE_CORNER_DP = 2f

/**
 * A round check box: a ring in the colour when unchecked, and the ring around a filled dot when
 * checked.
 */
fun roundCheckbox(context: Context, @ColorInt color: Int): StateListDrawable =
        checkbox(context, color, GradientDrawable.OVAL)

/**
 * The same as roundCheckbox with slightly rounded squares.
 */
fun rectangleCheckbox(context: Context, @ColorInt color: Int): StateListDrawable =
        checkbox(context, color, GradientDrawable.RECTANGLE)

private fun checkbox(context: Context, @ColorInt color: Int, shape: Int): StateListDrawable {
    val resources = context.resources
    val size = dp2px(resources, CHECKBOX_SIZE_DP)
    val stroke = dp2px(resources, CHECKBOX_STROKE_DP)
    val corner = dp2px(resources, RECTANGLE_CORNER_DP).toFloat()

    fun frame(): GradientDrawable = GradientDrawable().apply {
        this.shape = shape
        if (shape == GradientDrawable.RECTANGLE) cornerRadius = corner
        setColor(Color.TRANSPARENT)
        setStroke(stroke, color)
        setSize(size, size)
    }

    val mark = GradientDrawable().apply {
        this.shape = shape
        if (shape == GradientDrawable.RECTANGLE) cornerRadius = corner / 2
        setColor(color)
    }
    val checked: Drawable = LayerDrawable(arrayOf(frame(), mark)).apply {
        val inset = dp2px(resources, CHECKBOX_MARK_INSET_DP)
        setLayerInset(1, inset, inset, inset, inset)
    }

    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), checked)
        addState(intArrayOf(), frame())
    }
}
