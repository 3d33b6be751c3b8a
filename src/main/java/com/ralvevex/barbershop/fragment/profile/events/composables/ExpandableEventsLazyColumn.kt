/*
 * Builds the scrolling events screen as one LazyColumn: a calendar header item, one item per
 * EventsByDay, and a loading indicator item while isAppending is true. Expansion state lives with
 * the caller: a day is expanded only if its day string is in expandedCardDays, and row clicks just
 * report that string through onRowClick. Composing the last day item calls onBottomReached, which
 * drives paging.
 */
package com.ralvevex.barbershop.fragment.profile.events.composables

import androidx.compose.foundation.lazy.LazyListScope
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator
import androidx.compose.foundation.layout.Arrangement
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
import com.ralvevex.barbershop.fragment.profile.events.EventsByDay
import com.ralvevex.barbershop.fragment.profile.ui.CalendarItemRow
import com.ralvevex.barbershop.ui.composables.calendar.Calendar
import java.time.LocalDate
import java.time.YearMonth

/**
 * Receiver lambda on LazyListScope, so the LazyColumn builder can call it as
 * paginationIndicatorItem() to append one indicator item.
 */
val paginationIndicatorItem: LazyListScope.() -> Unit = {
    item {
        PaginationLoadingIndicator()
    }
}

@Composable
internal fun ExpandableEventsLazyColumn(
    modifier: Modifier = Modifier,
    events: List<EventsByDay>,
    onBottomReached: () -> Unit,
    onRowClick: (day: String) -> Unit,
    expandedCardDays: List<String>,
    onBannerButtonClick: (id: Int) -> Unit,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
    onVisibleMonthChanged: (YearMonth) -> Unit,
    isAppending: Boolean,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The calendar is an ordinary first item, so it scrolls away with the days instead of
        // staying pinned.
        item {
            Calendar(
                selectedDate = selectedDate,
                onDateClick = onDateClick,
                onVisibleMonthChanged = onVisibleMonthChanged
            )
        }

        // Each EventsByDay value is its own key, so the list must not hold two equal entries,
        // since LazyColumn keys must be unique; the expanded flag is recomputed only when
        // expandedCardDays changes.
        itemsIndexed(events, key = { _, filteredEvents -> filteredEvents }) { index, day ->

            val expanded = remember(expandedCardDays) { day.day in expandedCardDays }
            CalendarItemRow(
                calendarDate = day.day,
                onRowClick = { onRowClick(day.day) },
                isExpanded = expanded
            )

            if (expanded) {
                day.events.forEachIndexed { eventIndex, event ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        CalendarItemContent(
                            event = event,
                            onBannerButtonClick = { onBannerButtonClick(event.id) }
                        )

                        // Bottom padding is 16 dp under every event but the last, e.g. with three
                        // events indices 0 and 1 get 16 dp and index 2 gets 0, leaving the list's
                        // 16 dp spacing to separate days.
                        Divider(
                            modifier = Modifier.padding(
                                top = 20.dp,
                                bottom = if (eventIndex != day.events.lastIndex) 16.dp else 0.dp
                            )
                        )
                    }
                }
            } else {
                Divider()
            }

            // Reaching the last row asks for the next page
            if (index == events.lastIndex) {
                // SideEffect runs after every composition of this last item, so onBottomReached
                // can fire again on recomposition, e.g. when expandedCardDays changes.
                SideEffect {
                    onBottomReached()
                }
            }
        }

        if (isAppending) {
            paginationIndicatorItem()
        }
    }
}
