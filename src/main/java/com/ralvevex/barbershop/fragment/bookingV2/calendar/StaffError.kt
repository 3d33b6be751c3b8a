/*
 * CalendarError subtype; its message resource id comes from the constructor.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import androidx.annotation.StringRes

class StaffError(@StringRes message: Int) : CalendarError(message)
