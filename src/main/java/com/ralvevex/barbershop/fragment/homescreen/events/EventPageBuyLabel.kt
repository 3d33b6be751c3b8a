/*
 * Builds the bold, white, uppercased buy text as a RowScope composable lambda, which
 * EventPageSingletons creates once and keeps.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.ui.getAvenir

/**
 * Each call returns a new lambda; the text is read from resources on every composition, so it
 * follows the current locale.
 */
@Suppress("FunctionName")
internal fun EventPageBuyLabel(): @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(R.string.BUY).uppercase(),
            color = Color.White,
            fontWeight = FontWeight.W900,
            fontFamily = getAvenir()
        )
    }
