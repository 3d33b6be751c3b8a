/*
 * Confirmation event that carries a text message as its only data.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

class ConfirmationError(val message: String) : ConfirmationEvent()
