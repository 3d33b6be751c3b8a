/*
 * Sealed root type that every event in this package extends, so when checks can be exhaustive.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

sealed class ConfirmationEvent
