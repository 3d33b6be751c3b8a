/*
 * A Gson-mapped pair of booking integers, whose JSON keys match the property names.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class BookingConfig(
        @SerializedName("bookingInterval") val bookingInterval: Int,
        @SerializedName("hoursBeforeBooking") val hoursBeforeBooking: Int)
