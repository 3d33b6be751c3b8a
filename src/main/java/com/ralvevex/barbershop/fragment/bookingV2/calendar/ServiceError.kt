/*
 * CalendarError subtype carrying a caller-supplied string-resource message id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import androidx.annotation.StringRes

class ServiceError(@StringRes message: Int) : CalendarError(message)
