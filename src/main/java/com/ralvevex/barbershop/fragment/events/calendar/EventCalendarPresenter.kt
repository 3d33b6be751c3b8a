/*
 * Forwards view requests to the menu controller's event repository and sends each result, or any
 * error, back to the view through its callbacks.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.zip

class EventCalendarPresenter(private val view: EventCalendarContract.View, private val menuController: MenuController) : EventCalendarContract.Presenter() {

    private val eventRepository = menuController.eventRepository

    override fun loadEventsFullCalendar(timeInMillis: Long) {
        // The success lambda receives both results as a pair; calendar items without events are
        // dropped first, then the day's events are delivered.
        zip(coroutineContext, eventRepository.getEventsCalendar(timeInMillis), eventRepository.getEventByDate(timeInMillis),
                { (first, second) ->
                    view.onLoadEventsCalendarSuccess(first.filter { it.isEventsExists })
                    view.onLoadEventsSuccess(second)
                }, view::onLoadEventsError)
    }

    override fun loadEventsCalendar(timeInMillis: Long) {
        // Only items whose isEventsExists flag is set reach the view.
        eventRepository.getEventsCalendar(timeInMillis, coroutineContext,
                { events -> view.onLoadEventsCalendarSuccess(events.filter { it.isEventsExists }) },
                view::onLoadEventsError)
    }

    override fun loadEventsByDate(timeInMillis: Long) {
        eventRepository.getEventByDate(timeInMillis, coroutineContext, view::onLoadEventsSuccess, view::onLoadEventsError)
    }
}
