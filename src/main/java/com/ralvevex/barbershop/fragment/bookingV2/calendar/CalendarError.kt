/*
 * Sealed root of calendar errors; each carries a string-resource message id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import androidx.annotation.StringRes

sealed class CalendarError(@StringRes val message: Int)
