/*
 * Presents the booking calendar as a grid: one column per loaded date, one row per working time.
 * It reads the default calendar when no additional services are chosen and the suggested calendar
 * otherwise. fetchTimes stores the row times that createGrid reads, so it must run before either
 * free-time fetch; until then every grid is empty. Pagination requests recommended dates and the
 * next month together, appends both to the stored calendar and sends the view only the new
 * columns. A flag allows one pagination request at a time.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.presenter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.single.WorkingHours
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.util.extension.zip
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Fills the Blueberry grid: one column per date and one row per time of the working hours, each
 * cell free only where a slot starts at that date and time.
 */
class BlueberryBookingCalendarPresenter(
    private val view: BookingCalendarContract.BlueberryView,
    menuController: MenuController,
    serviceId: Int,
    private val additionalServiceIds: List<Int>
) : BaseBookingCalendarPresenter(view, menuController, serviceId, additionalServiceIds) {

    /**
     * Row times from the last fetchTimes. Pagination reuses them, so new columns get the same rows
     * as the first page.
     */
    private var times: List<LocalTime> = emptyList()
    /**
     * True from the start of a pagination request until its success or error callback. While it is
     * true, both pagination methods return without requesting.
     */
    private var isPaginationLoading = false

    /**
     * Decides whether fetchTimes and getDates read the default calendar (no additional services)
     * or the suggested calendar.
     */
    private val isDefaultCalendar: Boolean
        get() = additionalServiceIds.isEmpty()

    override fun fetchCurrentMonth() {
        // Uses the device's current month as short text in the default locale, not the month of
        // the loaded dates.
        view.updateCurrentMonth(LocalDateTime.now().monthOfYear().asShortText)
    }

    override fun fetchTimes() {
        val workingHours = if (isDefaultCalendar) fullCalendar.calendar.workingHours
        else fullSuggestedCalendar.suggestedCalendar.workingHours
        times = getWorkingTimes(workingHours)
        view.setTimes(times)
    }

    override fun fetchDates() {
        view.setMonthDates(getDates())
    }

    override fun fetchDefaultFreeTimes() {
        // The sessions of all days are flattened into one list. createGrid then places each
        // resulting item by its first time.
        view.setCalendarItems(createGrid(getDates(), getDefaultFreeTimeSet(fullCalendar.calendar.days.flatMap { it.sessions })))
    }

    override fun fetchSuggestedFreeTimes() {
        view.setCalendarItems(createGrid(getDates(),
                getSuggestedTimeSet(fullSuggestedCalendar.suggestedCalendar.days.flatMap { it.combinations })))
    }

    /**
     * Gives one column per stored day, in stored order. Appended pages extend this list, which
     * moves nextRangeStart forward.
     */
    private fun getDates(): List<LocalDateTime> = if (isDefaultCalendar) fullCalendar.calendar.days.map { it.date }
    else fullSuggestedCalendar.suggestedCalendar.days.map { it.date }

    private fun getWorkingTimes(workingHours: WorkingHours): List<LocalTime> {
        // With no booking config the interval is 0, and a non-positive interval makes the loop
        // produce no times. Example: 09:00 to 10:00 with interval 30 gives 09:00, 09:30 and 10:00,
        // because the end time is included.
        val interval = appConfigStorage.bookingConfig?.bookingInterval ?: 0
        val list = mutableListOf<LocalTime>()
        var time = workingHours.startTime
        while (!time.isAfter(workingHours.endTime) && interval > 0) {
            list.add(time)
            // Example: 23:30 plus 60 minutes gives 00:30, which is not after 23:30, so 23:30 is
            // the last time added.
            val next = time.plusMinutes(interval)
            // Stops at midnight instead of wrapping around to the morning.
            if (!next.isAfter(time)) break
            time = next
        }
        return list
    }

    /**
     * Column by column, as the horizontal grid lays items out: for each date every time, taking
     * the free slot starting then or an empty cell that is not free.
     */
    private fun createGrid(dates: List<LocalDateTime>, freeItems: List<CalendarItem>): List<CalendarItem> =
        dates.flatMap { date ->
            times.map { time ->
                val dateTime = date.withTime(time.hourOfDay, time.minuteOfHour, 0, 0)
                // A free item fills a cell only when its first time equals the cell's date and
                // time exactly, seconds included. Of several matches, the first in the list wins.
                // An item with no times makes first() throw.
                freeItems.find { it.times.first().isEqual(dateTime) }
                        ?: CalendarItem(emptyList(), emptyList(), listOf(dateTime), false)
            }
        }

    /**
     * The next range starts the day after the last loaded date and spans one month.
     */
    private fun nextRangeStart(): LocalDateTime =
        (getDates().lastOrNull() ?: LocalDateTime.now()).plusDays(1).withTime(0, 0, 0, 0)

    override fun requestDefaultPaginationCalendar() {
        if (isPaginationLoading) return
        isPaginationLoading = true
        // Example: if the last loaded date is 31 January, the request covers 1 February 00:00 to 1
        // March 00:00. With nothing loaded, it starts tomorrow at midnight.
        val start = nextRangeStart()
        val isGroup = fullCalendar.appointment.isGroupAppointment
        // The two requests are combined: the success lambda receives both results as a pair, and
        // the error lambda receives an id and a message.
        zip(coroutineContext,
                getRecommendedDatesRequest(SuggestedDatesRequestModel(additionalServiceIds, start, isGroup)),
                getDefaultCalendarRequest(CalendarRequestModel(start, start.plusMonths(1), additionalServiceIds, isGroup)),
                { it: Pair<List<RecommendedDate>, DefaultCalendar> ->
                    isPaginationLoading = false
                    val newDays = it.second.days
                    // Appending rather than replacing keeps earlier pages and makes the next
                    // nextRangeStart begin after the new last day.
                    fullCalendar = fullCalendar.copy(
                            recommendedDates = fullCalendar.recommendedDates + it.first,
                            calendar = fullCalendar.calendar.copy(days = fullCalendar.calendar.days + newDays))
                    view.addMonthDates(newDays.map { day -> day.date })
                    view.addCalendarItems(createGrid(newDays.map { day -> day.date },
                            getDefaultFreeTimeSet(newDays.flatMap { day -> day.sessions })))
                }, { errorId, errorMsg ->
                    isPaginationLoading = false
                    // Nothing is merged on failure, and the cleared flag lets a later call retry
                    // the same range.
                    view.onRequestError(errorId, errorMsg)
                })
    }

    /**
     * Same flow as the default pagination, but it merges into the suggested calendar and builds
     * cells from each day's combinations.
     */
    override fun requestSuggestedPaginationCalendar() {
        if (isPaginationLoading) return
        isPaginationLoading = true
        val start = nextRangeStart()
        val isGroup = fullSuggestedCalendar.appointment.isGroupAppointment
        zip(coroutineContext,
                getRecommendedDatesRequest(SuggestedDatesRequestModel(additionalServiceIds, start, isGroup)),
                getSuggestedCalendarRequest(CalendarRequestModel(start, start.plusMonths(1), additionalServiceIds, isGroup)),
                { it: Pair<List<RecommendedDate>, SuggestedCalendar> ->
                    isPaginationLoading = false
                    val newDays = it.second.days
                    // Appended so that the next range starts after these days.
                    fullSuggestedCalendar = fullSuggestedCalendar.copy(
                            recommendedDates = fullSuggestedCalendar.recommendedDates + it.first,
                            suggestedCalendar = fullSuggestedCalendar.suggestedCalendar.copy(
                                    days = fullSuggestedCalendar.suggestedCalendar.days + newDays))
                    view.addMonthDates(newDays.map { day -> day.date })
                    view.addCalendarItems(createGrid(newDays.map { day -> day.date },
                            getSuggestedTimeSet(newDays.flatMap { day -> day.combinations })))
                }, { errorId, errorMsg ->
                    isPaginationLoading = false
                    view.onRequestError(errorId, errorMsg)
                })
    }
}
