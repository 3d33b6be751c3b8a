package com.ralvevex.barbershop.util

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Reads colours as the backend sends them, with or without the leading '#': "ff0000" and
 * "#ff0000" both give red. Text that is no colour throws IllegalArgumentException.
 */
@ColorInt
fun parseColor(colorString: String): Int {
    val trimmed = colorString.trim()
    return Color.parseColor(if (trimmed.startsWith("#")) trimmed else "#$trimmed")
}

@JvmName("parseColorOf")
@ColorInt
fun String.parseColor(): Int = parseColor(this)

/**
 * Moves each channel the given part of the way to white, keeping the alpha: factor 0.5 turns
 * 0x804020 into 0xBF9F8F, factor 0 keeps the colour and 1 gives white.
 */
@ColorInt
fun getBrighter(@ColorInt color: Int, factor: Float): Int {
    val part = factor.coerceIn(0f, 1f)
    fun brighten(channel: Int) = (channel + (255 - channel) * part).toInt().coerceIn(0, 255)
    return Color.argb(Color.alpha(color), brighten(Color.red(color)), brighten(Color.green(color)), brighten(Color.blue(color)))
}

@JvmName("getBrighterOf")
@ColorInt
fun Int.getBrighter(factor: Float): Int = getBrighter(this, factor)
