/*
 * Provides the white menu icon lambda used as the top bar's left button content.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

/**
 * A null content description gives accessibility services no label; the tint paints the drawable
 * white.
 */
@Suppress("FunctionName")
internal fun EventsMenuIconLambda(): @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_menu_event_home),
            tint = Color.White,
            contentDescription = null
        )
    }
