@file:JvmName("BookingHomeScreenFragmentKt")

package com.ralvevex.barbershop.fragment.homescreen.booking

/**
 * An alpha of 0.4f draws at 40 percent opacity.
 */
private const val UNSELECTED_TAB_ALPHA = 0.4f
