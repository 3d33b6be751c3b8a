/*
 * Shows a month calendar of events. It loads events for the selected year and month from
 * EventsApiV2 into data, then pairs each date of that month with the events held on it. The view
 * moves between day, month and year pickers through calendarState. Picking a year only changes
 * that state; picking a month rebuilds the dates and reloads. Loading and error signals go out
 * through the events channel, results through LiveData, and each new load cancels the one before
 * it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.DateType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.Year

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import timber.log.Timber

class EventsCalendarViewModel @Inject constructor(
    private val eventsApi: EventsApiV2,
    configStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * Read once at the start of makeRequest, so a changed filter takes effect only on the next
     * loadData call.
     */
    var requestFilter: EventsFilter = EventsFilter()

    val brandColor: Int = configStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = configStorage.menuConfig.gradient().colors()

    val events = Channel<EventCalendarEvent>(capacity = Channel.UNLIMITED)
    val data = MutableLiveData<List<ShortEventResponse>>()
    private var loadJob: Job? = null

    val availableYears: List<Year> = provideAvailableYears()
    val availableMonth: List<Month> = provideAvailableMonths()
    val calendarState = MutableLiveData(CalendarState.Days)

    val availableDaysOfWeek: List<DayOfWeek> = provideAvailableDaysOfWeek()

    var selectedYear: Year = Year.now()
    var selectedMonth: Month = Month.from(LocalDate.now())
    /**
     * Built once at construction from the current month and year, then replaced only by
     * selectMonth.
     */
    private val daysOfMonth = MutableLiveData(provideDaysOfMonth(selectedMonth))
    /**
     * Emits nothing until data holds a list, then recomputes whenever either the events or the
     * month's dates change.
     */
    val daysWithEvents: LiveData<List<DayWithEvents>> = data.asFlow()
        .filterNotNull()
        .combine(daysOfMonth.asFlow()) { events, dayOfMonth -> datesAndEvents(events, dayOfMonth) }
        .asLiveData()

    private fun datesAndEvents(
        events: List<ShortEventResponse>,
        dayOfMonth: List<LocalDate>
    ): List<DayWithEvents> {
        // An event matches a date if any of its schedule days falls on it, so a multi-day event
        // shows on each of its days.
        fun eventForDay(date: LocalDate): List<ShortEventResponse> = events
            .filter { eventResponse ->
                eventResponse.days
                    .map { scheduleDay -> scheduleDay.date.toLocalDate() }
                    .contains(date)
            }

        return dayOfMonth.map { localDate -> DayWithEvents(localDate, eventForDay(localDate)) }
    }

    init {
        loadData()
    }

    /**
     * For current year Y, the loop adds Y-4 through Y+6 and then yearTo is appended, giving twelve
     * years from Y-4 to Y+7.
     */
    private fun provideAvailableYears(): List<Year> {
        val currentYear = Year.of(LocalDate.now().year)
        var yearFrom = currentYear.minusYears(4)
        val yearTo = currentYear.plusYears(7)

        val result = mutableListOf<Year>()
        while (yearFrom.isBefore(yearTo)) {
            result.add(yearFrom)
            yearFrom = yearFrom.plusYears(1)
        }
        result.add(yearTo)

        return result
    }

    private fun provideAvailableMonths(): List<Month> {
        return (1..12).map {  index -> Month.of(index)}
    }

    private fun provideAvailableDaysOfWeek(): List<DayOfWeek> {
        val result = mutableListOf<DayOfWeek>()
        result.add(DayOfWeek.of(7)) // Начинаем неделю с воскресенья
        for (index in 1..6) {
            result.add(DayOfWeek.of(index))
        }
        return result
    }

    private fun provideDaysOfMonth(month: Month): List<LocalDate> {
        // The length comes from selectedMonth and selectedYear, not the month argument, so callers
        // must set selectedMonth first; February in a leap year yields 29 dates.
        val daysInMonthOfYear = selectedMonth.length(selectedYear.isLeap)
        return (1..daysInMonthOfYear).map { day -> LocalDate.of(selectedYear.value, month, day) }
    }

    /**
     * postValue applies the change later, so two quick clicks may both read Days. Years is the top
     * level, so further clicks do nothing.
     */
    fun onTitleClick() {
        when (calendarState.value) {
            CalendarState.Days -> calendarState.postValue(CalendarState.Months)
            CalendarState.Months -> calendarState.postValue(CalendarState.Years)
            CalendarState.Years -> {}
            null -> {}
        }
    }

    /**
     * Neither the dates nor the data change here; both are refreshed when the next month is
     * picked.
     */
    fun selectYear(year: Year) {
        selectedYear = year
        calendarState.postValue(CalendarState.Months)
    }

    fun selectMonth(month: Month) {
        selectedMonth = month
        daysOfMonth.postValue(provideDaysOfMonth(month))
        calendarState.postValue(CalendarState.Days)

        loadData()
    }

    fun loadData(): Job {
        // Cancelling the earlier load lets it stop before it posts results for a month no longer
        // shown.
        loadJob?.cancel()
        return viewModelScope.launch(Dispatchers.IO) {
        // The channel is unlimited, so trySend does not drop for lack of capacity.
        events.trySend(EventCalendarEvent.Loading)
        val request = makeRequest()
        // A cancellation raised inside makeRequest is caught there and returned as Error. This
        // check throws first, so a cancelled load posts neither data nor an error.
        ensureActive()
        if (request is Success) {
            data.postValue(request.data)
        }
        if(request is Error) {
            events.trySend(EventCalendarEvent.Error(R.string.ERROR))
        }
        }.also { loadJob = it }
    }

    private suspend fun makeRequest(): NetworkResponse<List<ShortEventResponse>> {
        val filter = requestFilter
        // The request always starts at midnight on the first day of the selected month.
        val startDate = LocalDateTime.of(selectedYear.value, selectedMonth.value, 1, 0, 0)

        // Each flag adds its type only when set, so with both flags off an empty list of codes is
        // sent.
        val eventTypes = mutableListOf<EventType>()
        if (filter.online) eventTypes.add(EventType.Online)
        if (filter.offline) eventTypes.add(EventType.Offline)

        val dateTypes = mutableListOf<DateType>()
        if (filter.single) dateTypes.add(DateType.SingleDay)
        if (filter.multi) dateTypes.add(DateType.MultiDay)

        val priceTypes = mutableListOf<PriceType>()
        if (filter.free) priceTypes.add(PriceType.Free)
        if (filter.paid) priceTypes.add(PriceType.Paid)

        return try {
            val eventCodes = eventTypes.map { eventType -> eventType.code }
            val dateTypeCodes = dateTypes.map { dateType -> dateType.code }
            val priceTypeCodes = priceTypes.map { priceType -> priceType.code }
            val networkEvent = eventsApi.getEventsForDates(
                startDate = startDate,
                eventTypes = eventCodes,
                priceTypes = priceTypeCodes,
                dateTypes = dateTypeCodes
            )
            Success(networkEvent)
        } catch (expected: Exception) {
            Timber.e(expected)
            Error(expected)
        }
    }

}
