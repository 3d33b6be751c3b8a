/*
 * Supplies the month header's back and forward arrow icons, tinted with the theme's primary color.
 */
package com.ralvevex.barbershop.ui.composables.calendar.month

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

/**
 * As object properties, each lambda is built once and reused by every caller.
 */
object ComposableSingletonsMonthHeader {
  internal val previousMonthIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_calendar_back), null, tint = MaterialTheme.colors.primary)
  }

  internal val nextMonthIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_calendar_forward), null, tint = MaterialTheme.colors.primary)
  }
}
