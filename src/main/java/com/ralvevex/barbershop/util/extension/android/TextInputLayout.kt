/*
 * Colors a text input's box stroke and its floating hint with the given color while it is focused.
 * Both use one ColorStateList, which falls back to the secondary variant color when the input is
 * unfocused.
 */
package com.ralvevex.barbershop.util.extension.android

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setActionControlColor(@ColorInt color: Int) {
    val secondaryVariantColor = ContextCompat.getColor(context, R.color.color_secondary_variant)
    // The negated state matches when the input is unfocused. The order must match the color array.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_focused)
    )
    val colorStateList = ColorStateList(states, intArrayOf(secondaryVariantColor, color))

    setBoxStrokeColorStateList(colorStateList)
    hintTextColor = colorStateList
}
