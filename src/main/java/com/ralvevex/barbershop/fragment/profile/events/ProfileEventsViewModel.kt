/*
 * Backs a profile screen that lists the user's events by day. It pages events from ProfileApiV2
 * for a date window and groups them into EventsByDay entries, each keyed by a formatted day and
 * its YearMonth. allEvents is the single source, and monthEvents and eventsByDay derive from it
 * together with the visible month and the selected date. Scrolling the visible month past
 * loadRange widens the window by a year and restarts paging from page one, appending the results.
 * Swipe-to-refresh refetches page one over the whole range and replaces the list. The selected
 * date, compact mode and expanded rows are kept in the SavedStateHandle.
 */
package com.ralvevex.barbershop.fragment.profile.events

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.eventsV2.models.ProfileEventResponse
import com.ralvevex.barbershop.fragment.profile.LoadDataRange
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileEventsViewModel @Inject constructor(
    private val api: ProfileApiV2,
    handle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage,
) : ViewModel() {

    /**
     * Holds the running fetch so that a later loadEvents call can cancel it.
     */
    private var loadEventsJob: Job? = null

    /**
     * Carries one-off UI events; the unlimited buffer means trySend is never refused for lack of
     * space while the channel is open.
     */
    val events = Channel<ProfileEventsEvents>(Channel.UNLIMITED)

    /**
     * Produces the day key of each group; the key has no year, so every lookup also compares the
     * YearMonth. These patterns use the default locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM dd")
    private val ticketDateFormatter = DateTimeFormatter.ofPattern("EEE, dd MMMM")
    private val ticketTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    val eventTemplateType = appConfigStorage.appStyle.eventTemplateType

    /**
     * startDate and endDate are the window sent with the next request. They start at the first day
     * six months back and the last day six months ahead, and month changes and refresh move them.
     */
    private val endDate = MutableStateFlow<LocalDate>(
        LocalDate.now().plusMonths(6).with(TemporalAdjusters.lastDayOfMonth())
    )
    private val startDate = MutableStateFlow<LocalDate>(
        LocalDate.now().minusMonths(6).with(TemporalAdjusters.firstDayOfMonth())
    )

    private val allEvents = MutableStateFlow<List<EventsByDay>>(emptyList())

    private val visibleYearMonth = MutableStateFlow(YearMonth.now())
    /**
     * Widest span of months covered so far; it only grows, because each boundary check below
     * pushes out one end past the month that was scrolled to.
     */
    private val loadRange = MutableStateFlow(
        LoadDataRange(
            startDate = YearMonth.of(startDate.value.year, startDate.value.monthValue),
            endDate = YearMonth.of(endDate.value.year, endDate.value.monthValue)
        )
    )

    /**
     * page is the next page number to request, isFetchingAllowed is false while a request is
     * running, and isMoreDataAvailable stops paging once the server total is reached.
     */
    private var page = 1
    private val pageSize = 10
    private var isFetchingAllowed = true
    private var isMoreDataAvailable = true

    /**
     * Stored under its key in the handle, like isCompactView and expandedCardDays.
     */
    private val _selectedDate = handle.getStateFlow(
        scope = viewModelScope,
        key = "selectedDate",
        initialValue = LocalDate.now()
    )
    val selectedDate: StateFlow<LocalDate> = _selectedDate.asStateFlow()

    private val _isCompactView = handle.getStateFlow(
        scope = viewModelScope,
        key = "isCompactView",
        initialValue = false
    )
    val isCompactView = _isCompactView.asStateFlow()

    private val _isAppending = MutableStateFlow(false)
    val isAppending = _isAppending.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _expandedCardDays = handle.getStateFlow(
        scope = viewModelScope,
        key = "expandedCardDays",
        initialValue = emptyList<String>()
    )
    val expandedCardDays = _expandedCardDays.asStateFlow()

    /**
     * Groups for the month currently shown; the upstream stays subscribed for 5 seconds after the
     * last collector leaves.
     */
    val monthEvents = allEvents.combine(visibleYearMonth) { events, visibleYearMonth ->
        events.filter { it.month == visibleYearMonth }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Returns the events of the one group whose day key and month both match the selected date, or
     * an empty list if none does.
     */
    val eventsByDay = allEvents.combine(_selectedDate) { events, selectedDate ->
        if (events.isEmpty()) return@combine emptyList()
        (events.find { it.day == dateFormatter.format(selectedDate) && it.month == YearMonth.from(selectedDate) }?.events).orEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // Starts the fetch of page one for the initial window.
        if (allEvents.value.isEmpty()) loadEvents()
    }

    fun toggleCompactView() = viewModelScope.launch {
        _isCompactView.value = !_isCompactView.value
    }

    fun onDateSelected(date: LocalDate) {
        _selectedDate.value = date
    }

    fun onVisibleMonthChanged(value: YearMonth) {
        visibleYearMonth.value = value
        // Expanded rows are cleared on every month change, even when no fetch follows.
        _expandedCardDays.value = emptyList()
        checkIfNeedToLoadNewEvents(value)
    }

    /**
     * With loadRange ending at month M, scrolling to M+1 fetches from the first day of M+1 to the
     * end of M+13 and moves the range end to M+13. Paging restarts at page one, and because
     * loadEvents runs without refresh, the new items are merged into allEvents instead of
     * replacing it.
     */
    private fun checkIfNeedToLoadNewEvents(newYearMonth: YearMonth) {
        when {
            newYearMonth.isAfter(loadRange.value.endDate) -> {
                loadDataForOneYearAheadOfCurrentDate(newYearMonth)
                resetToFirstPage()
                loadEvents()
            }
            newYearMonth.isBefore(loadRange.value.startDate) -> {
                loadDataForOneYearBeforeCurrentDate(newYearMonth)
                resetToFirstPage()
                loadEvents()
            }
            else -> Unit // No action needed
        }
    }

    private fun loadDataForOneYearBeforeCurrentDate(yearMonth: YearMonth) {
        // Mirrors the forward case: with the range starting at month M, scrolling to M-1 queries
        // from the first day of M-13 to the end of M-1, so months already held are not fetched
        // again.
        startDate.value = yearMonth.atDay(1).minusYears(1)
        endDate.value = yearMonth.atEndOfMonth()
        loadRange.value = loadRange.value.copy(startDate = yearMonth.minusYears(1))
    }

    private fun loadDataForOneYearAheadOfCurrentDate(yearMonth: YearMonth) {
        startDate.value = yearMonth.atDay(1)
        endDate.value = yearMonth.atEndOfMonth().plusYears(1)
        loadRange.value = loadRange.value.copy(endDate = yearMonth.plusYears(1))
    }

    /**
     * Requests the current page for the current window. With isRefreshing true the result replaces
     * allEvents and drives isLoading; otherwise it is merged and drives isAppending. The call
     * returns early while a request runs or after the last page.
     */
    fun loadEvents(isRefreshing: Boolean = false) {
        if (!isFetchingAllowed) return

        if (!isMoreDataAvailable) return

        // Cancelling only matters after resetToFirstPage has reopened the guard above; otherwise a
        // running job keeps isFetchingAllowed false and later calls return early. A cancelled
        // request throws CancellationException, which the catch below also takes; the cancelled
        // job then stops without touching the shared state.
        loadEventsJob?.cancel()

        loadEventsJob = viewModelScope.launch {
            isFetchingAllowed = false
            if (isRefreshing) _isLoading.value = true else _isAppending.value = true

            // Read before suspending, so the request uses the page number at launch.
            val currentPage = page
            val result = try {
                Success(withContext(Dispatchers.IO) { api.getUserEvents(startDate.value, endDate.value, currentPage, pageSize) })
            } catch (e: Exception) {
                Timber.e(e)
                Error(e)
            }
            if (!isActive) return@launch

            when (result) {
                is Success -> {
                    // After this, page equals the number of fetched pages plus one.
                    page++

                    if (!isRefreshing) {
                        // Appending keeps earlier pages. Groups for a day already held are merged
                        // into its existing entry.
                        allEvents.value = mergeByDay(allEvents.value, filteredEvents(result.data.items))
                    } else {
                        allEvents.value = filteredEvents(result.data.items)
                    }

                    // Compares the total with the items requested so far. With 25 items, after
                    // page 2 page is 3 and 25 > 20 keeps paging; after page 3, 25 > 30 stops it.
                    isMoreDataAvailable = result.data.totalItems > (page - 1) * pageSize
                }

                is Error -> if (isActive)
                    events.trySend(ProfileEventsEvents.ShowSnackBar(R.string.ERROR))
            }
            // The flags are reset after both outcomes, so a failed request can be retried with the
            // same page.
            _isLoading.value = false
            _isAppending.value = false
            isFetchingAllowed = true
        }
    }

    /**
     * Appends each added group's events to the group with the same day and month, or adds the
     * group at the end. A copy of current is edited, so the list passed in is left unchanged.
     */
    private fun mergeByDay(current: List<EventsByDay>, added: List<EventsByDay>): List<EventsByDay> {
        val merged = current.toMutableList()
        for (group in added) {
            val index = merged.indexOfFirst { it.day == group.day && it.month == group.month }
            if (index == -1) {
                merged.add(group)
            } else {
                val existing = merged[index]
                merged[index] = EventsByDay(
                    day = existing.day,
                    month = existing.month,
                    events = (existing.events + group.events).toMutableList()
                )
            }
        }
        return merged
    }

    // Groups the events by each formatted day they take place on, within its month and year
    private suspend fun filteredEvents(events: List<ProfileEventResponse>): List<EventsByDay> {
        val tmpEvents = mutableListOf<EventsByDay>()
        for (i in events.indices) {
            for (j in events[i].days.indices) {
                val day = dateFormatter.format(events[i].days[j].date)
                // The day key alone repeats every year, so the month must match as well.
                val output = tmpEvents.find { it.day == day && it.month == YearMonth.from(events[i].days[j].date) }
                when (output) {
                    null -> {
                        // An event spanning several days lands in each of those days' groups, and
                        // its QR code is decoded once per day. Every copy carries the first day's
                        // date and times.
                        tmpEvents.add(
                            EventsByDay(
                                day = day,
                                month = YearMonth.of(events[i].days[j].date.year, events[i].days[j].date.month),
                                events = mutableListOf(toProfileEvent(events[i]))
                            )
                        )
                    }

                    else -> {
                        // The matched group is removed and re-added at the end with the event
                        // appended, so groups end up ordered by when they last received an event.
                        tmpEvents.remove(output)
                        tmpEvents.add(
                            EventsByDay(
                                day = output.day,
                                month = output.month,
                                events = output.events.toMutableList().apply { add(toProfileEvent(events[i])) }
                            )
                        )
                    }
                }
            }
        }
        return tmpEvents
    }

    /**
     * Decoding runs on Dispatchers.Default so the bitmap work stays off the main thread.
     */
    private suspend fun decodeBitmapFromBase64String(qrCodeBase64: String): Bitmap = withContext(Dispatchers.Default) {
        val decodedBytes = Base64.decode(qrCodeBase64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /**
     * Times and date all come from the event's first day. first() would throw on an empty days
     * list, but filteredEvents only calls this from inside its loop over days.
     */
    private suspend fun toProfileEvent(event: ProfileEventResponse): ProfileEvent = ProfileEvent(
        id = event.id,
        imageUrl = event.imageUrl,
        name = event.name,
        eventType = event.eventType,
        location = event.location,
        startTime = ticketTimeFormatter.format(event.days.first().startTime),
        endTime = ticketTimeFormatter.format(event.days.first().endTime),
        date = ticketDateFormatter.format(event.days.first().date),
        eventLink = event.eventLink,
        qrCode = decodeBitmapFromBase64String(event.qrCode)
    )

    fun onRowClick(eventDay: String) {
        // Adds the day key if absent and removes it if present, assigning a new list instead of
        // mutating the current one.
        _expandedCardDays.value = _expandedCardDays.value.toMutableList().apply {
            if (contains(eventDay)) remove(eventDay) else add(eventDay)
        }
    }

    private fun resetToFirstPage() {
        // Reopens both guards, so the next loadEvents call runs even while an earlier request is
        // still in flight.
        isFetchingAllowed = true
        isMoreDataAvailable = true
        page = 1
    }

    private fun fetchForMaximumAvailableRange() {
        // Sets the request window to cover every month in loadRange, from the first day of its
        // start month to the last day of its end month.
        startDate.value = loadRange.value.startDate.atDay(1)
        endDate.value = loadRange.value.endDate.atEndOfMonth()
    }

    /**
     * Refetches only page one over the full range and replaces allEvents with it; further pages
     * come from later loadEvents calls.
     */
    fun onSwipeToRefresh() {
        resetToFirstPage()
        fetchForMaximumAvailableRange()
        loadEvents(isRefreshing = true)
    }
}
