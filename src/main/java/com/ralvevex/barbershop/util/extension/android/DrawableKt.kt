/*
 * Recolors drawables in place after mutate(), so other drawables loaded from the same resource
 * keep their look.
 */
@file:JvmName("DrawableKt")

package com.ralvevex.barbershop.util.extension.android

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

fun Drawable.colorizeBackgroundDrawableStroke(color: Int) {
    // The receiver must be a GradientDrawable or the cast throws; the stroke is 2 pixels wide.
    val background = this as GradientDrawable
    background.mutate()
    background.setStroke(2,color)
}

fun Drawable.colorizeDrawable(color: Int) {
    // SRC_IN keeps the drawable's alpha and replaces its colors with the given color.
    mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
