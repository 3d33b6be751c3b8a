/*
 * Defines the two sides of the events list screen. The presenter loads, pages and shares events
 * and handles attend clicks. The View takes the load results, errors and row updates, and also
 * acts as every list click listener.
 */
package com.ralvevex.barbershop.fragment.events.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter

interface EventsContract {

    abstract class Presenter : BasePresenter() {

        abstract fun loadEvents()

        abstract fun loadMoreEvents()

        /**
         * The fragment binds this as the pagination bottom checker, with loadMoreEvents as the
         * bottom action.
         */
        abstract fun shouldLoadMore(): Boolean

        abstract fun shareEvent(event: Event)

        /**
         * Nullable; the fragment replaces a missing title with its own EVENTS string.
         */
        abstract fun serverTitle() : String?

        abstract fun onEventAttendClicked(eventId: Long, isSubscribe: Boolean)
    }

    /**
     * Extends each adapter listener, so one fragment instance can be passed for all of them.
     */
    interface View : SwipeRefreshLayout.OnRefreshListener,
            BaseEventAdapter.OnEventItemClickListener,
            BaseEventAdapter.OnEventShareItemClickListener,
            BaseEventAdapter.OnEventAttendItemClickListener,
            BaseEventAdapter.OnEventLocationClickListener,
            OnDrawerOptionEnabled {

        fun onGetEventsSuccess(eventsResponseModel: EventsResponseModel)

        fun onLoadMoreEventsSuccess(eventsResponseModel: EventsResponseModel)

        fun onRequestError(errorId: Int?, errorMsg: String?)

        fun shareEvent(event: Event)

        fun updateEvent(eventId: Long)
    }

}
