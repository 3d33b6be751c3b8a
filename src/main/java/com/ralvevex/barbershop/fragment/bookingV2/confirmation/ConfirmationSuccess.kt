/*
 * Singleton confirmation event with no data, extending the sealed event type.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

object ConfirmationSuccess : ConfirmationEvent()
