/*
 * Singleton CalendarError whose message is fixed to the location-not-specified string.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import com.ralvevex.barbershop.R

object LocationNotSpecified : CalendarError(R.string.location_is_not_specified)
