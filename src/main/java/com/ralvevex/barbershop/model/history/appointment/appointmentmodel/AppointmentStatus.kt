/*
 * Appointment state from the server; only the codes "0" and "2" have constants here.
 */
package com.ralvevex.barbershop.model.history.appointment.appointmentmodel

import com.google.gson.annotations.SerializedName

enum class AppointmentStatus {
    @SerializedName("0") BOOKED,
    @SerializedName("2") CANCELED
}
