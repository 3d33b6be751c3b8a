@file:JvmName("BookingHomeScreenFragmentKt")

package com.ralvevex.barbershop.fragment.homescreen.booking

import androidx.compose.runtime.Composable

/**
 * An alpha of 0.4f draws at 40 percent opacity.
 */
internal const val UNSELECTED_TAB_ALPHA = 0.4f

/**
 * The booking home screen: a pager of booking pages under the top bar, with a dot per page.
 */
@Composable
fun BookingHomeScreenTabs() {
    ComposableSingletonsBookingHomeScreenFragment.bookingHomeScreenTabs()
}
