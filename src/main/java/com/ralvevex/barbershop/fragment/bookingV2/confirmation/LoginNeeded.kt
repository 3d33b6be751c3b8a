/*
 * Data-free singleton event; the base fragment answers it with a login popup.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

object LoginNeeded : ConfirmationEvent()
