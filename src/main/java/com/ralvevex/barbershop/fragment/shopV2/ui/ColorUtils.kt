/*
 * Chooses the dark or light color to put over a background based on its luminance; the top-level
 * function forwards to the extension and is exposed to Java as contrastColorOf.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

/**
 * Luminance runs from 0 to 1, so black (0) gets the light color, while white (1) or exactly 0.5
 * gets the dark color.
 */
@Suppress("MagicNumber")
fun Color.getContrastColor(dark: Color, light: Color): Color = if (
    ColorUtils.calculateLuminance(toArgb()) < 0.5
) {
    light
} else {
    dark
}

@JvmName("contrastColorOf")
fun getContrastColor(color: Color, dark: Color, light: Color): Color = color.getContrastColor(dark, light)
