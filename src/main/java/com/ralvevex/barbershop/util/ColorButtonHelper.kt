package com.ralvevex.barbershop.util

import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

/**
 * Gives each button a rounded background filled with the colour, in every state. Null buttons are
 * skipped.
 */
fun colorizeButtons(@ColorInt color: Int, vararg buttons: View?) {
    buttons.filterNotNull().forEach { button ->
        button.background = filledRoundedButtonBg(button.resources, color)
    }
}

/**
 * Progress buttons are filled with the colour in their idle state; null buttons are skipped.
 */
fun colorizeCircularButtons(@ColorInt color: Int, vararg buttons: CircularProgressButton?) {
    buttons.filterNotNull().forEach { it.setFilledStyle(color) }
}
