/*
 * Supplies a composable lambda that draws nothing, for slots that must be filled but left blank.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal fun EventsEmptyLambda(): @Composable () -> Unit =
    { }
