/*
 * CalendarError subtype holding whatever string-resource message it is given.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import androidx.annotation.StringRes

class TimeError(@StringRes message: Int) : CalendarError(message)
