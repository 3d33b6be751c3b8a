/*
 * Supplies the pager's page lambda, which ignores the page index, so every page draws the same
 * EventPage.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

@Suppress("FunctionName")
internal fun EventsPagerItemLambda(): @Composable PagerScope.(Int) -> Unit =
    { _ ->
        EventPage()
    }
