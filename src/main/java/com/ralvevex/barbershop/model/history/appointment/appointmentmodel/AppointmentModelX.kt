/*
 * Marks the booking cancelled by overwriting its mutable status in place.
 */
package com.ralvevex.barbershop.model.history.appointment.appointmentmodel

fun AppointmentModel.setStatusCancelled() {
    status = AppointmentStatus.CANCELED
}
