/*
 * Loads the user's bookings from ProfileApiV2 one page at a time for a date window and exposes
 * them to the UI as state flows. All loaded reservations collect in one flow. monthReservations
 * groups them by day for the visible month, and reservationsByDay lists those on the selected
 * date. Scrolling to a month outside loadRange widens the range by a year, resets paging and loads
 * again, while swipe-to-refresh reloads the whole loadRange and replaces the list. The flags
 * isFetchingAllowed and isMoreDataAvailable gate loadReservations, so a new load starts only after
 * the last one ends and paging stops after the final page.
 */
package com.ralvevex.barbershop.fragment.profile.booking

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.ReservationResponseModel
import com.ralvevex.barbershop.fragment.bookingV2.model.toReservationFullList
import com.ralvevex.barbershop.fragment.bookingV2.model.toReservationShort
import com.ralvevex.barbershop.fragment.profile.LoadDataRange
import com.ralvevex.barbershop.fragment.profile.booking.models.ReservationsByDay
import com.ralvevex.barbershop.model.settings.appstyle.TemplateType
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class ProfileBookingViewModel @Inject constructor(
    private val api: ProfileApiV2,
    appIdStorage: AppIdStorage,
    handle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage
) : ViewModel() {

    /**
     * The channel is unlimited, so trySend for a snackbar event never fails because the buffer is
     * full.
     */
    val events = Channel<ProfileBookingEvents>(Channel.UNLIMITED)

    /**
     * Keeps the running load so a new load can cancel it first.
     */
    private var loadEventsJob: Job? = null

    /**
     * At start the fetch window runs from the first day of the month six months back to the last
     * day of the month six months ahead.
     */
    private val endDate = MutableStateFlow(LocalDate.now().plusMonths(6).with(TemporalAdjusters.lastDayOfMonth()))
    private val startDate = MutableStateFlow(LocalDate.now().minusMonths(6).with(TemporalAdjusters.firstDayOfMonth()))
    private val visibleYearMonth = MutableStateFlow(YearMonth.now())

    private val shortDateFormatter = DateTimeFormatter.ofPattern("MMM dd")
    private val fullDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    private val appId = appIdStorage.appId

    private val reservations = MutableStateFlow<List<ReservationResponseModel>>(emptyList())
    /**
     * Tracks the widest span of months requested so far, kept as whole months, and starts equal to
     * the initial fetch window.
     */
    private val loadRange = MutableStateFlow(LoadDataRange(
        YearMonth.of(startDate.value.year, startDate.value.monthValue),
        YearMonth.of(endDate.value.year, endDate.value.monthValue))
    )
    private var isMoreDataAvailable = true
    private var page = 1
    private val pageSize = 10
    /**
     * Starts as true, because the reservation list is still empty when it is set.
     */
    private var isFetchingAllowed = reservations.value.isEmpty()

    val bookingTemplateType: TemplateType = appConfigStorage.appStyle.bookingTemplateType
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * The selected date, the compact-view flag and the expanded days come from the saved-state
     * handle under fixed keys.
     */
    private val _selectedDate = handle.getStateFlow(viewModelScope, "selectedDate", LocalDate.now())
    val selectedDate = _selectedDate.asStateFlow()
    private val _isCompactView = handle.getStateFlow(viewModelScope, "isCompactView", false)
    val isCompactView = _isCompactView.asStateFlow()
    private val _isAppending = MutableStateFlow(false)
    val isAppending = _isAppending.asStateFlow()
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()
    private val _expandedCardDays = handle.getStateFlow<List<String>>(viewModelScope, "expandedCardDays", emptyList())
    val expandedCardDays: StateFlow<List<String>> = _expandedCardDays.asStateFlow()
    /**
     * Rebuilds the day groups for the whole list whenever either input changes, then keeps only
     * the groups whose month equals the visible month.
     */
    val monthReservations = combine(reservations, visibleYearMonth) { reservationList, month ->
            filteredReservations(reservationList).filter { it.month == month }
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )
    /**
     * Compares full calendar dates, so the selected day's bookings come from any loaded page.
     */
    val reservationsByDay = combine(reservations, _selectedDate) { reservationList, selectedDate ->
        val filteredList = reservationList.filter { it.date.toLocalDate() == selectedDate }
        filteredList.toReservationFullList(fullDateFormatter)
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    init {
        loadReservations()
    }

    fun toggleCompactView() = viewModelScope.launch {
        _isCompactView.value = !isCompactView.value
    }

    fun onDateSelected(date: LocalDate) {
        _selectedDate.value = date
    }

    fun onVisibleMonthChanged(value: YearMonth) {
        visibleYearMonth.value = value
        // Clears expanded rows so an expansion does not carry over into another month.
        _expandedCardDays.value = emptyList()
        checkIfNeedToLoadNewEvents(value)
    }

    private fun checkIfNeedToLoadNewEvents(selectedHeaderDate: YearMonth) {
        val needToFetch = when {
            // Loading happens only when the new month falls outside loadRange. Months inside it
            // reuse the reservations already loaded.
            selectedHeaderDate.isAfter(loadRange.value.endDate) -> {
                loadDataForOneYearAheadOfCurrentDate(selectedHeaderDate)
                true
            }
            selectedHeaderDate.isBefore(loadRange.value.startDate) -> {
                loadDataForOneYearBeforeCurrentDate(selectedHeaderDate)
                true
            }
            else -> {
                false
            }
        }
        if (needToFetch) {
            // Paging goes back to page 1 because the window has changed. resetToFirstPage also
            // sets isFetchingAllowed again, so this load goes ahead even while another is running,
            // and loadReservations cancels that one.
            resetToFirstPage()
            loadReservations()
        }
    }

    private fun loadDataForOneYearBeforeCurrentDate(selectedMonth: YearMonth) {
        // Fetches from one year before the selected month up to the end of that month. Only the
        // start of loadRange moves back, and its end stays where it was.
        startDate.value = selectedMonth.atDay(1).minusYears(1)
        endDate.value = selectedMonth.atEndOfMonth()
        loadRange.value = loadRange.value.copy(startDate = selectedMonth.minusYears(1))
    }

    private fun loadDataForOneYearAheadOfCurrentDate(selectedMonth: YearMonth) {
        // Fetches from the selected month up to the end of the same month a year later. Only the
        // end of loadRange moves forward.
        startDate.value = selectedMonth.atDay(1)
        endDate.value = selectedMonth.atEndOfMonth().plusYears(1)
        loadRange.value = loadRange.value.copy(endDate = selectedMonth.plusYears(1))
    }

    /**
     * Does nothing while another load holds isFetchingAllowed or after the last page has arrived.
     * With isRefreshing true the page replaces the list and turns on the refresh indicator;
     * otherwise it is appended and the append indicator is shown.
     */
    fun loadReservations(isRefreshing: Boolean = false) {
        if (isFetchingAllowed && isMoreDataAvailable) {
            isFetchingAllowed = false
            // The job is replaced before the new one starts, so only the latest load can change
            // the list.
            loadEventsJob?.cancel()
            loadEventsJob = viewModelScope.launch {
                if (isRefreshing) {
                    _isRefreshing.value = true
                } else {
                    _isAppending.value = true
                }

                // Cancellation is rethrown, so a cancelled load clears no flags. The isActive check
                // below stops a cancelled load from showing the snackbar.
                val response: NetworkResponse<PageModel<ReservationResponseModel>> = try {
                    Success(
                        withContext(Dispatchers.IO) {
                            api.getUserBookings(
                                appId,
                                page,
                                pageSize,
                                startDate.value,
                                endDate.value
                            )
                        }
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e)
                    Error(e)
                }

                if (response is Success) {
                    // page now points at the next page to request, so (page - 1) * pageSize below
                    // counts the items requested so far.
                    page++
                    val reservationsPage = response.data
                    if (isRefreshing) {
                        reservations.value = reservationsPage.items
                    } else {
                        reservations.value = reservations.value.toMutableList().apply {
                            addAll(reservationsPage.items)
                        }
                    }
                    // For example, with totalItems 25 and pageSize 10, paging stops after the
                    // third page.
                    isMoreDataAvailable = reservationsPage.totalItems > (page - 1) * pageSize
                } else if (response is Error && isActive) {
                    // A failed load leaves page and the list as they were, so the next call asks
                    // for the same page again.
                    events.trySend(ProfileBookingEvents.ShowSnackBar(R.string.ERROR))
                }
                // These resets run only when the load was not cancelled, and they let the next
                // loadReservations call proceed.
                _isRefreshing.value = false
                _isAppending.value = false
                isFetchingAllowed = true
            }
        }
    }

    /**
     * Events are grouped by the "MMM dd" text within each year. Each group takes its month from the
     * first event that created it.
     */
    private fun filteredReservations(events: List<ReservationResponseModel>): List<ReservationsByDay> {
        val reservationsByDay = mutableListOf<ReservationsByDay>()
        for (event in events) {
            val eventDay = shortDateFormatter.format(event.date)
            val day = reservationsByDay.find { it.day == eventDay && it.month.year == event.date.year }
            if (day != null) {
                // The matched group is removed and added again at the end, so groups appear in the
                // order they were last updated, not in date order.
                reservationsByDay.remove(day)
                reservationsByDay.add(
                    ReservationsByDay(day.day, day.month, day.reservations.toMutableList().apply {
                        add(event.toReservationShort())
                    })
                )
            } else {
                val eventYearMonth = YearMonth.of(event.date.year, event.date.monthValue)
                reservationsByDay.add(
                    ReservationsByDay(
                        eventDay,
                        eventYearMonth,
                        mutableListOf(event.toReservationShort())
                    )
                )
            }
        }
        return reservationsByDay
    }

    fun onRowClick(eventDay: String) {
        // Toggles the day in the expanded list, so a second click on the same row collapses it
        // again.
        _expandedCardDays.value = _expandedCardDays.value.toMutableList().apply {
            if (contains(eventDay)) {
                remove(eventDay)
            } else {
                add(eventDay)
            }
        }
    }

    private fun resetToFirstPage() {
        isFetchingAllowed = true
        isMoreDataAvailable = true
        page = 1
    }

    /**
     * Widens the fetch window to every month in loadRange, from the first day of its start month
     * to the last day of its end month.
     */
    private fun fetchForMaximumAvailableRange() {
        startDate.value = loadRange.value.startDate.atDay(1)
        endDate.value = loadRange.value.endDate.atEndOfMonth()
    }

    fun onSwipeToRefresh() {
        // The order matters: reset paging, widen the window, then load with refresh on, so page 1
        // of the full range replaces the list rather than adding to it.
        resetToFirstPage()
        fetchForMaximumAvailableRange()
        loadReservations(true)
    }
}
