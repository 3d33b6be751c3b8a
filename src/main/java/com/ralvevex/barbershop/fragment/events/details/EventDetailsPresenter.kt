/*
 * Loads one event through the EventRepository and keeps the result as the current state. It then
 * toggles the user's attendance against that cached copy. loadEventDetails must finish
 * successfully before onEventAttendClicked is used, because event is lateinit and reading it
 * earlier throws. Every repository call runs with the presenter's coroutineContext and sends
 * failures straight to view::onRequestError.
 */
package com.ralvevex.barbershop.fragment.events.details

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.EventRepository
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.settings.NavigationItem

import timber.log.Timber

class EventDetailsPresenter(private val view: EventDetailsContract.View,
                            private val menuController: MenuController) : EventDetailsContract.Presenter() {

    companion object {
        private const val NO_EVENT_ID = -1L
    }

    private val eventRepository: EventRepository = menuController.eventRepository
    /**
     * This stays at -1 until loadEventDetails is called.
     */
    private var eventId = NO_EVENT_ID
    private lateinit var event: Event

    override fun serverTitle() = menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.EVENTS)

    override fun loadEventDetails(eventId: Long) {
        Timber.d("loadEventDetails")

        // The id is stored before the request starts, so subscribe and unsubscribe later target
        // the same event.
        this.eventId = eventId
        eventRepository.getEventDetails(eventId, coroutineContext, {
            this.event = it
            view.onLoadEventSuccess(it)
        }, view::onRequestError)
    }

    override fun onEventAttendClicked() {
        // The branch is chosen from the cached copy, not from a fresh server read.
        if (event.isSubscribed.not()) {
            subscribe()
        } else {
            unSubscribe()
        }
    }

    private fun subscribe() {
        Timber.d("subscribe")

        eventRepository.subscribeEvent(eventId, coroutineContext, {
            // Both flags are flipped rather than set to fixed values. For example,
            // isSubscribed=false with canSubscribe=true becomes true and false, and unsubscribing
            // turns them back.
            event = event.copy(canSubscribe = event.canSubscribe.not(),
                    isSubscribed = event.isSubscribed.not())
            view.onSubscribeSuccess()
        }, view::onRequestError)
    }

    private fun unSubscribe() {
        Timber.d("unSubscribe")

        eventRepository.unSubscribeEvent(eventId, coroutineContext, {
            event = event.copy(canSubscribe = event.canSubscribe.not(),
                    isSubscribed = event.isSubscribed.not())
            view.onUnSubscribeSuccess()
        }, view::onRequestError)
    }

    /**
     * The presenter adds nothing here; it hands the event back to the view to carry out the share.
     */
    override fun shareEvent(event: Event) {
        view.shareEvent(event)
    }
}
