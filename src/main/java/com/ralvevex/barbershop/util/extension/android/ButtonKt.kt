/*
 * Builds top-left to bottom-right gradient backgrounds, with an optional corner radius. The
 * gradient stroke effect layers a white rounded rectangle, inset by the stroke width, over the
 * gradient so only an outer ring of gradient shows. The View extensions set the background
 * directly, while the provide functions return a Drawable and use their numbers as raw pixels.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Button
import androidx.annotation.DimenRes
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.getDp

fun Button.setBackgroundGradient(gradient: IntArray) {
    background =  GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        gradient
    )
}

fun View.setBackgroundGradientAndCorner(gradient: IntArray, radius: Float) {
    background =  GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        gradient
    ).apply {
        // The radius is passed through dp2px with the view's resources before being used as the
        // corner radius.
        cornerRadius = dp2px(resources, radius).toFloat()
    }
}

fun View.setBackgroundGradientAndCorner(gradient: IntArray, @DimenRes radius: Int) {
    background =  GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        gradient
    ).apply {
        // getDimension returns the resource already scaled to pixels, so no conversion is applied.
        cornerRadius =  resources.getDimension(radius)
    }
}

fun View.setStrokeGradient(
    gradient: IntArray,
    strokeDp: Int,
    radius: Int
) = with(this) {
    val background = GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        gradient
    ).apply { cornerRadius = radius.getDp().toFloat() }

    val holder = GradientDrawable().apply {
        setColor(Color.WHITE)
        // The inner radius is the outer radius minus the stroke, so the inner curve follows the
        // outer one. For example, radius 12 and stroke 2 give an inner radius of 10.
        cornerRadius = (radius - strokeDp).getDp().toFloat()
    }

    this.background = LayerDrawable(arrayOf(background, holder)).apply {
        // Layer 1 is the white holder. Insetting it on all four sides by the stroke leaves a
        // gradient ring of that width.
        setLayerInset(
            1,
            strokeDp.getDp(),
            strokeDp.getDp(),
            strokeDp.getDp(),
            strokeDp.getDp()
        )
    }
}

/**
 * Same layering as setStrokeGradient, but radius and stroke are used as pixels without getDp, and
 * the drawable is returned instead of assigned.
 */
fun provideGradientStrokeBackground(
    gradient: IntArray,
    radius: Int,
    stroke: Int
): Drawable = GradientDrawable(
    GradientDrawable.Orientation.TL_BR,
    gradient
).apply {
    cornerRadius = radius.toFloat()
}.let { background ->
    GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = (radius - stroke).toFloat()
    }.let { holder ->
        LayerDrawable(arrayOf(background, holder)).apply {
            setLayerInset(1, stroke, stroke, stroke, stroke)
        }
    }
}

fun provideGradientBackground(gradient: IntArray, radius: Int): Drawable = GradientDrawable(
    GradientDrawable.Orientation.TL_BR,
    gradient
).apply {
    cornerRadius = radius.toFloat()
}
