/*
 * Defines the two sides of the event-details screen. The Presenter, built on BasePresenter, loads
 * the event, toggles attendance and shares. The View receives the results and errors, and also
 * acts as a swipe-refresh listener and a drawer-option target.
 */
package com.ralvevex.barbershop.fragment.events.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.event.Event

interface EventDetailsContract {

    abstract class Presenter: BasePresenter() {
        abstract fun loadEventDetails(eventId: Long)
        abstract fun onEventAttendClicked()
        abstract fun shareEvent(event: Event)
        abstract fun serverTitle(): String
    }

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {
        fun onLoadEventSuccess(event: Event)
        /**
         * Either argument may be null, so implementations must handle an error that has only an
         * id, only a message, or neither.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)
        fun onSubscribeSuccess()
        fun onUnSubscribeSuccess()
        fun shareEvent(event: Event)
    }
}
