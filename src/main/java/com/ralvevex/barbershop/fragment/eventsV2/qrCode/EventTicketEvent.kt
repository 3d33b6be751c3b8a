/*
 * One-off ticket screen signals: loading, or an error with an Int message.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

sealed class EventTicketEvent {
    object Loading : EventTicketEvent()
    class Error(val message: Int) : EventTicketEvent()
}
