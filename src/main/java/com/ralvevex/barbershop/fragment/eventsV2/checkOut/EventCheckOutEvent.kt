/*
 * Lists the one-off events the check-out view model sends to its fragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentProvider

sealed class EventCheckOutEvent {
    object Processing : EventCheckOutEvent()
    object Loading : EventCheckOutEvent()
    object Success : EventCheckOutEvent()
    class Error(val message: Int) : EventCheckOutEvent()
    /**
     * Handled by the base fragment itself and never passed to observeEvents.
     */
    class OnlinePayment(val provider: PaymentProvider, val url: String) : EventCheckOutEvent()
}
