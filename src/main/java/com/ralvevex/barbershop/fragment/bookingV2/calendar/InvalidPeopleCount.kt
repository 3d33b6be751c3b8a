/*
 * CalendarError subtype; the caller chooses its string-resource message id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import androidx.annotation.StringRes

class InvalidPeopleCount(@StringRes message: Int) : CalendarError(message)
