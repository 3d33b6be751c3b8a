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
 * Mixes the colour over white, keeping the alpha: factor is the share of the colour kept, so 0.1
 * gives a light tint, 1 the colour itself and 0 white. Factor 0.5 turns 0x804020 into 0xBF9F8F.
 */
@ColorInt
fun getBrighter(@ColorInt color: Int, factor: Float): Int {
    val part = factor.coerceIn(0f, 1f)
    fun brighten(channel: Int) = (255 - (255 - channel) * part).toInt().coerceIn(0, 255)
    return Color.argb(Color.alpha(color), brighten(Color.red(color)), brighten(Color.green(color)), brighten(Color.blue(color)))
}

@JvmName("getBrighterOf")
@ColorInt
fun Int.getBrighter(factor: Float): Int = getBrighter(this, factor)
