/*
 * Tints a switch's track with the given color when it is checked and with the secondary variant
 * color otherwise.
 */
package com.ralvevex.barbershop.util.extension.android

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R

fun SwitchCompat.setActionControlColor(@ColorInt color: Int) {
    // The negative attribute means "not checked". Each entry lines up by index with the colors in
    // the array.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )

    val secondaryVariantColor = ContextCompat.getColor(context, R.color.color_secondary_variant)

    trackTintList = ColorStateList(states, intArrayOf(secondaryVariantColor, color))
}
