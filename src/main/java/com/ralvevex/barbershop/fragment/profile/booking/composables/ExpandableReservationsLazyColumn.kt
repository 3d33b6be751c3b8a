/*
 * Shows a scrolling booking list with a calendar at the top, then one row per day, expanding a
 * day's reservation cards inline when that day is in expandedCardDays. The caller owns all state:
 * the selected date, the expanded days and the loaded reservations. This composable passes clicks,
 * month changes and reaching the last day back through callbacks. The caller loads the next page
 * on onBottomReached and sets isAppending while it loads.
 */
package com.ralvevex.barbershop.fragment.profile.booking.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.booking.models.ReservationsByDay
import com.ralvevex.barbershop.fragment.profile.ui.CalendarItemBannerCard
import com.ralvevex.barbershop.fragment.profile.ui.CalendarItemRow
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator
import com.ralvevex.barbershop.ui.composables.calendar.Calendar

import java.time.LocalDate
import java.time.YearMonth

@Composable
fun ExpandableReservationsLazyColumn(
    modifier: Modifier = Modifier,
    monthReservations: List<ReservationsByDay>,
    isAppending: Boolean,
    onBottomReached: () -> Unit,
    onRowClick: (String) -> Unit,
    expandedCardDays: List<String>,
    onBannerButtonClick: (Int) -> Unit,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
    onVisibleMonthChanged: (YearMonth) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // The calendar is a single non-keyed header item, so it scrolls away with the list.
        item {
            Calendar(
                selectedDate = selectedDate,
                onDateClick = onDateClick,
                onVisibleMonthChanged = onVisibleMonthChanged
            )
        }
        // Each day value must be unique within monthReservations, because Compose requires
        // distinct item keys. Keying by day keeps each row tied to its day when more pages are
        // appended.
        itemsIndexed(monthReservations, key = { _, it -> it.day }) { index, eventsByDay ->
            val isDateExpanded = remember(expandedCardDays) {
                // This is only recomputed when the expandedCardDays list changes, so a row expands
                // exactly when its day string appears in that list.
                expandedCardDays.contains(eventsByDay.day)
            }
            CalendarItemRow(
                calendarDate = eventsByDay.day,
                onRowClick = { onRowClick(eventsByDay.day) },
                isExpanded = isDateExpanded
            )
            // An expanded day stacks one card per reservation, each followed by a divider. A
            // collapsed day uses a single plain divider.
            if (isDateExpanded) {
                eventsByDay.reservations.forEachIndexed { eventIndex, reservation ->
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        CalendarItemBannerCard(
                            imageUrl = reservation.imageUrl,
                            name = reservation.title,
                            address = reservation.address,
                            buttonStringResId = R.string.about_event,
                            onButtonClick = { onBannerButtonClick(reservation.appointmentId) }
                        )
                        // The last reservation of the day gets no bottom spacing
                        Divider(
                            modifier = Modifier.padding(
                                top = 20.dp,
                                bottom = if (eventIndex != eventsByDay.reservations.lastIndex) 16.dp else 0.dp
                            )
                        )
                    }
                }
            } else {
                Divider()
            }
            if (index == monthReservations.lastIndex) {
                // SideEffect runs after every composition of the last row, not just once, so
                // onBottomReached can be called repeatedly and must tolerate repeats.
                SideEffect(onBottomReached)
            }
        }
        // The indicator comes after all day rows, so it appears below the last loaded day.
        if (isAppending) {
            item {
                PaginationLoadingIndicator()
            }
        }
    }
}
