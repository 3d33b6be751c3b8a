/*
 * Drives a paged event list for a view, pulling the data source and menu title from the menu
 * controller. loadEvents fetches the first page with no cursor, and loadMoreEvents passes the id
 * of the last event received so far. Both success callbacks go through findLastItemId before the
 * view is told, so the paging state is updated first. The isLoading and isLast flags feed
 * shouldLoadMore, which the view can check before asking for another page. Attend and share clicks
 * are forwarded to the repository or straight back to the view.
 */
package com.ralvevex.barbershop.fragment.events.list

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.EventRepository
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.model.settings.NavigationItem
import timber.log.Timber

class EventsPresenter(private val view: EventsContract.View,
                      private val menuController: MenuController) : EventsContract.Presenter() {

    private val eventRepository: EventRepository = menuController.eventRepository

    /**
     * Set when a page request starts and cleared on success or on error, so only one page request
     * is expected in flight at a time.
     */
    private var isLoading = false
    private var isLast = false
    /**
     * Cursor for loadMoreEvents; it stays null until a page arrives with at least one event.
     */
    private var lastEventId: Long? = null

    override fun serverTitle() = menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.EVENTS)

    override fun loadEvents() {
        Timber.d("loadEvents")
        isLoading = true
        // A null cursor requests the first page; the result replaces the list through
        // onGetEventsSuccess rather than being appended.
        eventRepository.getEvents(null,
                coroutineContext,
                onSuccess = { response ->
                    findLastItemId(response)
                    view.onGetEventsSuccess(response)
                },
                onError = { errorId, errorMsg ->
                    isLoading = false
                    view.onRequestError(errorId, errorMsg)
                })
    }

    override fun loadMoreEvents() {
        Timber.d("loadMoreEvents")
        isLoading = true
        eventRepository.getEvents(lastEventId,
                coroutineContext,
                onSuccess = { response ->
                    findLastItemId(response)
                    view.onLoadMoreEventsSuccess(response)
                },
                onError = { errorId, errorMsg ->
                    isLoading = false
                    view.onRequestError(errorId, errorMsg)
                })
    }

    /**
     * Called only from the page success callbacks, so isLoading is cleared there and on the error
     * paths. An empty page still stores isLast but keeps the previous cursor.
     */
    private fun findLastItemId(response: EventsResponseModel) {
        isLoading = false
        isLast = response.isLast
        response.data.let { if(it.isNotEmpty()) lastEventId = it.last().id }
    }

    /**
     * For example, with isLast false and a request pending, this returns false; it returns true
     * only after that request finishes and the last page has not been reached.
     */
    override fun shouldLoadMore(): Boolean {
        return !isLast && !isLoading
    }

    private fun subscribeEvent(eventId: Long) {
        eventRepository.subscribeEvent(eventId, coroutineContext,
                onSuccess = { view.updateEvent(eventId) },
                onError = view::onRequestError)
    }

    private fun unSubscribeEvent(eventId: Long) {
        eventRepository.unSubscribeEvent(eventId, coroutineContext,
                onSuccess = { view.updateEvent(eventId) },
                onError = view::onRequestError)
    }

    /**
     * On success, either branch asks the view to refresh just that event by id; neither touches
     * the paging flags.
     */
    override fun onEventAttendClicked(eventId: Long, isSubscribe: Boolean) {
        if(isSubscribe) subscribeEvent(eventId) else unSubscribeEvent(eventId)
    }

    override fun shareEvent(event: Event) {
        view.shareEvent(event)
    }
}
