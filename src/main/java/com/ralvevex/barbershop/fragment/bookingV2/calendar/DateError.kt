/*
 * CalendarError subtype whose string-resource message is supplied at construction.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import androidx.annotation.StringRes

class DateError(@StringRes message: Int) : CalendarError(message)
