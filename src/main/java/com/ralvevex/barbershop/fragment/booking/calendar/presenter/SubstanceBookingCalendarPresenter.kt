/*
 * Presenter for a booking calendar paged by month. When additional service ids are given it shows
 * suggested service combinations, and otherwise it shows the default calendar. It sends the view
 * month names, day dates and free-time sets taken from fullCalendar or fullSuggestedCalendar. The
 * arrow handlers move selectedMonth and then call requestPaginationCalendar. The request builders
 * fetch recommended dates and a calendar for one month starting at selectedMonth. When both
 * arrive, the matching calendar is replaced and the view is refreshed. The view must call
 * setSelectedDatePosition before a free-time fetch, because that index picks the day.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.presenter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.single.DefaultCalendarPaginationModel
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendarPaginationModel
import com.ralvevex.barbershop.util.extension.zip
import org.joda.time.LocalDateTime

class SubstanceBookingCalendarPresenter(
    private val view: BookingCalendarContract.SubstanceView,
    private val menuController: MenuController,
    serviceId: Int,
    private val additionalServiceIds: List<Int>
) : BaseBookingCalendarPresenter(
    view,
    menuController,
    serviceId,
    additionalServiceIds
) {

    /**
     * Index into the days of the loaded calendar, shared by both free-time fetches; it stays 0
     * until the view sets it.
     */
    private var selectedDatePosition = 0
    /**
     * Starts at the present moment rather than day one, so the first page begins today.
     */
    private var selectedMonth = LocalDateTime.now()

    override fun fetchCurrentMonth() {
        // Month name from Joda's asText, written in the default locale.
        val currentMonth = LocalDateTime.now().monthOfYear().asText
        view.updateCurrentMonth(currentMonth)
    }

    override fun fetchDefaultFreeTimes() {
        if (fullCalendar.calendar.days.isNotEmpty()) {
            val freeTimes = getDefaultFreeTimeSet(fullCalendar.calendar.days[selectedDatePosition].sessions)
            // Keeps only the first set for each start time; for example, two sets both starting at
            // 10:00 become one. Each set needs at least one time, or first() throws.
            val checkDuplicates = freeTimes.distinctBy {
                it.times.first()
            }
            view.setFreeTimes(checkDuplicates)
        }
    }

    override fun fetchSuggestedFreeTimes() {
        if (fullSuggestedCalendar.suggestedCalendar.days.isNotEmpty()) {
            val combinations = fullSuggestedCalendar.suggestedCalendar.days[selectedDatePosition].combinations
            view.setFreeTimes(getSuggestedTimeSet(combinations))
        }
    }

    override fun fetchDates() {
        // An empty id list selects the default calendar, and any ids select the suggested one;
        // onBookingDateClicked uses the same test.
        if (additionalServiceIds.isNullOrEmpty()) {
            fullCalendar.calendar.days.map {
                it.date
            }.let {
                view.setMonthDates(it)
            }
        } else {
            fullSuggestedCalendar.suggestedCalendar.days.map {
                it.date
            }.let {
                view.setMonthDates(it)
            }
        }
    }

    override fun setSelectedDatePosition(position: Int) {
        selectedDatePosition = position
    }

    override fun onBookingDateClicked() {
        if (additionalServiceIds.isNullOrEmpty()) {
            fetchDefaultFreeTimes()
        } else {
            fetchSuggestedFreeTimes()
        }
    }

    override fun onArrowLeftClicked() {
        // Moves back only while the page is not the current month and year, so paging never goes
        // before the present month.
        if (selectedMonth.monthOfYear != LocalDateTime.now().monthOfYear || selectedMonth.year != LocalDateTime.now().year) {
            selectedMonth = selectedMonth.minusMonths(1)
            // On landing back on the current month, the date resets to now so the range starts
            // today. For example, on 15 March, going back from 1 April gives 1 March, which is
            // replaced by 15 March.
            if (selectedMonth.monthOfYear == LocalDateTime.now().monthOfYear && selectedMonth.year == LocalDateTime.now().year) {
                selectedMonth = LocalDateTime.now()
            }
            view.updateCurrentMonth(selectedMonth.monthOfYear().asText)
            requestPaginationCalendar()
        }
    }

    override fun onArrowRightClicked() {
        // Pages after the current one start on day one; for example, 15 March becomes 1 April.
        selectedMonth = selectedMonth.plusMonths(1).withDayOfMonth(1)
        view.updateCurrentMonth(selectedMonth.monthOfYear().asText)
        requestPaginationCalendar()
    }

    override fun requestDefaultPaginationCalendar() {
        createDefaultPaginationCalendarRequest(fullCalendar.appointment)
    }

    private fun createDefaultPaginationCalendarRequest(appointment: Appointment) {
        val datesRequestModel = SuggestedDatesRequestModel(additionalServiceIds, selectedMonth, appointment.isGroupAppointment)
        val nowDate = selectedMonth
        // The requested range is one month from selectedMonth, for example 1 April to 1 May, or 15
        // March to 15 April on the current page.
        val monthLaterDate = selectedMonth.plusMonths(1)
        val calendarRequestModel = CalendarRequestModel(nowDate, monthLaterDate, additionalServiceIds, appointment.isGroupAppointment)

        // The pagination model is built only once both results arrive. A failure goes to
        // view.onRequestError instead.
        coroutineContext.zip(
            getRecommendedDatesRequest(datesRequestModel),
            getDefaultCalendarRequest(calendarRequestModel),
            { createDefaultCalendarPaginationModel(it.first, it.second) },
            view::onRequestError
        )
    }

    private fun createDefaultCalendarPaginationModel(
        recommendedDates: List<RecommendedDate>,
        calendar: DefaultCalendar
    ) {
        val paginationModel = DefaultCalendarPaginationModel(recommendedDates, calendar)
        // copy keeps the appointment and the other fields and swaps in only the new dates and
        // days. The re-fetch then reads the day at the old selectedDatePosition.
        fullCalendar = fullCalendar.copy(recommendedDates = paginationModel.recommendedDates, calendar = paginationModel.defaultCalendar)
        fetchDates()
        fetchDefaultFreeTimes()
    }

    override fun requestSuggestedPaginationCalendar() {
        createSuggestionPaginationCalendarRequest(fullSuggestedCalendar.appointment)
    }

    /**
     * Mirrors the default request builder but asks for the suggested calendar, so combinations
     * replace sessions.
     */
    private fun createSuggestionPaginationCalendarRequest(appointment: Appointment) {
        val datesRequestModel = SuggestedDatesRequestModel(additionalServiceIds, selectedMonth, appointment.isGroupAppointment)
        val nowDate = selectedMonth
        val monthLaterDate = selectedMonth.plusMonths(1)
        val calendarRequestModel = CalendarRequestModel(nowDate, monthLaterDate, additionalServiceIds, appointment.isGroupAppointment)

        coroutineContext.zip(
            getRecommendedDatesRequest(datesRequestModel),
            getSuggestedCalendarRequest(calendarRequestModel),
            { createSuggestedCalendarPaginationModel(it.first, it.second) },
            view::onRequestError
        )
    }

    private fun createSuggestedCalendarPaginationModel(
        recommendedDates: List<RecommendedDate>,
        calendar: SuggestedCalendar
    ) {
        val paginationModel = SuggestedCalendarPaginationModel(recommendedDates, calendar)
        // Only the recommended dates and the suggested calendar change, and the dates and
        // combinations are then pushed to the view again.
        fullSuggestedCalendar = fullSuggestedCalendar.copy(
            recommendedDates = paginationModel.recommendedDates,
            suggestedCalendar = paginationModel.suggestedCalendar
        )
        fetchDates()
        fetchSuggestedFreeTimes()
    }
}
