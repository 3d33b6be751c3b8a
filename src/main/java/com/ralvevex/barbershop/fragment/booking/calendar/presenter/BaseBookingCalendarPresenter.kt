/*
 * Presenter base that loads calendar data for one booking service and turns it into time-slot
 * items for the calendar view. A request first fetches the service's appointment, then runs a
 * recommended-dates request and a calendar request together through zip, stores the combined model
 * and hands it to the view. The plain calendar path runs when there are no additional service ids,
 * and the suggested path runs otherwise. Subclasses handle pagination and use the protected
 * helpers to build slot lists, filtered by the staff id kept here. The helpers expect the stored
 * calendar to be set first.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.presenter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.single.Session
import com.ralvevex.barbershop.model.booking.suggested.Combination
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.extension.zip

import kotlinx.coroutines.Deferred

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import timber.log.Timber

/**
 * Holds the staff filter and the selected item between view calls, and leaves paging to subclasses
 * through two abstract methods.
 */
abstract class BaseBookingCalendarPresenter(private val view: BookingCalendarContract.View,
                                       private val menuController: MenuController,
                                       protected val serviceId: Int,
                                       private val additionalServiceIds: List<Int>) : BookingCalendarContract.Presenter() {
    /**
     * The repository and both config stores are read from menuController once, at construction.
     */
    protected val bookingRepository: BookingRepository = menuController.bookingRepository
    protected val appConfigStorage: AppConfigStorage = menuController.appConfigStorage
    protected val menuConfigStorage: MenuConfigStorage = menuController.menuConfigStorage

    /**
     * Assigned only in a zip success callback, so reading it before a calendar request succeeds
     * throws UninitializedPropertyAccessException; getDefaultFreeTimeSet reads it.
     */
    protected lateinit var fullCalendar: FullCalendar
    protected lateinit var fullSuggestedCalendar: FullSuggestedCalendar
    private var selectedCalendarItem: CalendarItem? = null
    /**
     * Starts as NO_SELECTED_STAFF_ID, which makes applyFilterCondition skip the staff check.
     */
    private var selectedStaffId = NO_SELECTED_STAFF_ID

    /**
     * An empty additionalServiceIds list means one service is booked, so the plain calendar is
     * loaded; otherwise suggested combinations across services are loaded.
     */
    override fun requestCalendar() {
        Timber.d("requestCalendar")
        if (additionalServiceIds.isEmpty()) {
            // request default calendar
            requestDefaultFullCalendar()
        } else {
            // request suggestion calendar
            requestSuggestedFullCalendar()
        }
    }

    private fun requestDefaultFullCalendar() {
        // On success the fetched appointment is passed to createDefaultCalendarRequest; failures
        // go straight to the view.
        bookingRepository.getAppointment(serviceId, coroutineContext,
                ::createDefaultCalendarRequest, view::onRequestError)
    }

    /**
     * Both requests carry the appointment's group flag, and the calendar request covers the window
     * from now to one month ahead.
     */
    private fun createDefaultCalendarRequest(appointment: Appointment) {
        val currentDate = LocalDateTime.now()
        val suggestedDatesRequestModel = SuggestedDatesRequestModel(additionalServiceIds,
                currentDate, appointment.isGroupAppointment)
        val calendarRequestModel = CalendarRequestModel(LocalDateTime.now(),
                LocalDateTime.now().plusMonths(1), additionalServiceIds,
                appointment.isGroupAppointment)

        // The two deferred results arrive together as a Pair. fullCalendar is assigned before the
        // view is notified so that helpers the view triggers can read it.
        zip(coroutineContext, getRecommendedDatesRequest(suggestedDatesRequestModel),
                getDefaultCalendarRequest(calendarRequestModel), { it: Pair<List<RecommendedDate>, DefaultCalendar> ->
            fullCalendar = createFullCalendarModel(appointment, it.first, it.second)
            view.onRequestDefaultFullCalendarSuccess(fullCalendar)
                }, view::onRequestError)
    }

    private fun createFullCalendarModel(appointment: Appointment,
                                        recommendedDates: List<RecommendedDate>,
                                        calendar: DefaultCalendar): FullCalendar {
        return FullCalendar(appointment, recommendedDates, calendar)
    }

    /**
     * Worked example: a session from 10:00 to 12:00 with a 30-minute service gets its end moved to
     * 11:30. With a 15-minute booking interval it yields seven slots, 10:00 through 11:30. A
     * session shorter than the service ends before it starts and is filtered out. The final sort
     * interleaves slots from all staff by start time.
     */
    protected fun getDefaultFreeTimeSet(sessions: List<Session>) : List<CalendarItem> {
        val serviceDuration = fullCalendar.appointment.serviceDuration

        // the last bookable start time is the session end minus the service duration
        return sessions.map {
            it.copy(endTime = it.endTime.minusMinutes(serviceDuration))
        }.filter {
            applyFilterCondition(it.staff.id, it.startTime, it.endTime)
        }.flatMap {
            fillDefaultFreeTimeListBySession(it)
        }.sortedBy { it.times.first() }
    }

    /**
     * Each slot item holds one staff member, one service and one time, and is marked available
     * with true.
     */
    private fun fillDefaultFreeTimeListBySession(session: Session) : List<CalendarItem> {
        val bookingInterval = appConfigStorage.bookingConfig.bookingInterval
        val list = mutableListOf<CalendarItem>()

        var time = session.startTime
        // The comparison is inclusive, so a slot that starts exactly at the adjusted end is still
        // offered.
        while (time <= session.endTime) {
            list.add(CalendarItem(listOf(session.staff), listOf(session.service),
                    listOf(time), true))
            time = time.plusMinutes(bookingInterval)
        }

        return list
    }

    /**
     * Returns true when the end is not before the start. When a staff id is selected, the staff id
     * must also match it.
     */
    protected fun applyFilterCondition(staffId: Int, startTime: LocalDateTime,
                                       endTime: LocalDateTime) : Boolean {
        return if (getSelectedStaffId() != NO_SELECTED_STAFF_ID) {
            (endTime.isAfter(startTime) || endTime.isEqual(startTime)) && staffId ==
                    getSelectedStaffId()
        } else {
            endTime.isAfter(startTime) || endTime.isEqual(startTime)
        }
    }

    /**
     * Only the first time of each item is compared, and both date and time must be equal.
     */
    protected fun isFreeDateTimeExists(items: List<CalendarItem>, time: LocalDateTime) : Boolean {
        val result = items.find { it.times.first().isEqual(time) }
        return result != null
    }

    /**
     * Compares only the time of day, so a matching slot on any date counts.
     */
    protected fun isFreeTimeExists(items: List<CalendarItem>, time: LocalTime) : Boolean {
        val result = items.find { it.times.first().toLocalTime().isEqual(time) }
        return result != null
    }

    private fun requestSuggestedFullCalendar() {
        bookingRepository.getAppointment(serviceId, coroutineContext,
                ::createSuggestionCalendarRequest, view::onRequestError)
    }

    private fun createSuggestionCalendarRequest(appointment: Appointment) {
        val currentDate = LocalDateTime.now()
        val suggestedDatesRequestModel = SuggestedDatesRequestModel(additionalServiceIds,
                currentDate, appointment.isGroupAppointment)
        val calendarRequestModel = CalendarRequestModel(LocalDateTime.now(),
                LocalDateTime.now().plusMonths(1), additionalServiceIds,
                appointment.isGroupAppointment)

        zip(coroutineContext, getRecommendedDatesRequest(suggestedDatesRequestModel),
                getSuggestedCalendarRequest(calendarRequestModel), { it: Pair<List<RecommendedDate>, SuggestedCalendar> ->
            fullSuggestedCalendar = createFullSuggestedCalendarModel(appointment, it.first, it.second)
            view.onRequestSuggestedFullCalendarSuccess(fullSuggestedCalendar)
                }, view::onRequestError)
    }

    private fun createFullSuggestedCalendarModel(appointment: Appointment,
                                                 recommendedDates: List<RecommendedDate>,
                                                 calendar: SuggestedCalendar): FullSuggestedCalendar {
        return FullSuggestedCalendar(appointment, recommendedDates, calendar)
    }

    /**
     * Compares the calendar day only and ignores the time, so 09:00 and 18:00 on the same date are
     * equal.
     */
    protected fun isDaysEquals(first: LocalDateTime, second: LocalDateTime): Boolean {
        return (first.year == second.year && first.monthOfYear == second.monthOfYear &&
                first.dayOfMonth == second.dayOfMonth)
    }

    /**
     * Each combination adds at most one item; the merged list is ordered by each item's first
     * start time.
     */
    protected fun getSuggestedTimeSet(combinations: List<Combination>) : List<CalendarItem> {
        val list = mutableListOf<CalendarItem>()
        combinations.forEach {
            list.addAll(fillSuggestedFreeTimeListByCombination(it))
        }
        return list.sortedBy { it.times.first() }
    }

    /**
     * The three lists stay index-aligned: position 0 holds the main combination's staff, service
     * and start time, and later positions hold the nested combinations in order.
     */
    private fun fillSuggestedFreeTimeListByCombination(combination: Combination) : List<CalendarItem> {
        val freeTimeList = mutableListOf<CalendarItem>()

        if (!isFreeDateTimeExists(freeTimeList, combination.startTime)) {
            // combination data
            val staffList = mutableListOf<Staff>()
            val serviceList = mutableListOf<BookingService>()
            val timeSet = mutableListOf<LocalDateTime>()

            staffList.add(combination.staff)
            serviceList.add(combination.service)
            timeSet.add(combination.startTime)

            // suggestions data
            combination.combinations.forEach {
                staffList.add(it.staff)
                serviceList.add(it.service)
                timeSet.add(it.startTime)
            }

            freeTimeList.add(CalendarItem(staffList, serviceList, timeSet, true))
        }

        return freeTimeList
    }

    /**
     * Uses the same branch rule as requestCalendar, so paging follows the same calendar kind that
     * was first loaded.
     */
    override fun requestPaginationCalendar() {
        if (additionalServiceIds.isEmpty()) {
            // request pagination default calendar
            requestDefaultPaginationCalendar()
        } else {
            // request pagination suggestion calendar
            requestSuggestedPaginationCalendar()
        }
    }

    /**
     * Subclasses supply the paging requests; they can reuse the request builders and slot helpers
     * below.
     */
    abstract fun requestDefaultPaginationCalendar()
    abstract fun requestSuggestedPaginationCalendar()

    /**
     * This builder and the two below it pass this presenter's serviceId and return the Deferred
     * without awaiting it; callers such as zip await the result.
     */
    protected fun getRecommendedDatesRequest(suggestedDatesRequestModel: SuggestedDatesRequestModel) : Deferred<List<RecommendedDate>> {
        return bookingRepository.getRecommendedDates(serviceId, suggestedDatesRequestModel)
    }

    protected fun getDefaultCalendarRequest(calendarRequestModel: CalendarRequestModel) : Deferred<DefaultCalendar> {
        return bookingRepository.getCalendar(serviceId, calendarRequestModel)
    }

    protected fun getSuggestedCalendarRequest(calendarRequestModel: CalendarRequestModel) : Deferred<SuggestedCalendar> {
        return bookingRepository.getSuggestedCalendar(serviceId, calendarRequestModel)
    }

    /**
     * The title comes from the menu configuration entry of type BOOKING.
     */
    override fun serverTitle(): String {
        return menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.BOOKING)
    }

    override fun setSelectedStaffId(staffId: Int) {
        selectedStaffId = staffId
    }

    override fun getSelectedStaffId(): Int {
        return selectedStaffId
    }

    /**
     * Takes null so the selection can be cleared.
     */
    override fun setSelectedCalendarItem(calendarItem: CalendarItem?) {
        selectedCalendarItem = calendarItem
    }

    override fun getSelectedCalendarItem(): CalendarItem? {
        return selectedCalendarItem
    }

    companion object {
        /**
         * Sentinel for "no staff filter"; any other value restricts slots to that staff id.
         */
        const val NO_SELECTED_STAFF_ID = -1
    }
}
