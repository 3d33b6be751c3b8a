/*
 * Tints image views with a colour filter that paints the given colour over the drawable's
 * non-transparent pixels.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.setTint(@ColorInt color: Int) = setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))

/**
 * Resolves the resource id to a colour through the view's context, then applies the same filter as
 * setTint.
 */
fun ImageView.setTintRes(@ColorRes colorId: Int) {
    val color = ContextCompat.getColor(context, colorId)
    setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
}
