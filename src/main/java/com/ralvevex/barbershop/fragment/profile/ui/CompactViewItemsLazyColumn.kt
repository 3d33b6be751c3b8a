/*
 * Renders a compact profile screen as one scrolling list: a compact calendar first, then one card
 * per event with dividers between them, and a loading row at the end while loading. Calendar date
 * taps and month changes go straight to the callbacks, and a card's button reports that event's
 * id.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.profile.events.ProfileEvent
import com.ralvevex.barbershop.fragment.profile.events.composables.CalendarItemContent
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator
import com.ralvevex.barbershop.ui.composables.calendar.Calendar

import java.time.LocalDate
import java.time.YearMonth

@Composable
fun CompactViewItemsLazyColumn(
    modifier: Modifier = Modifier,
    events: List<ProfileEvent>,
    onBannerButtonClick: (cardId: Int) -> Unit,
    onDateClick: (date: LocalDate) -> Unit,
    onVisibleMonthChanged: (month: YearMonth) -> Unit,
    selectedDate: LocalDate,
    isLoading: Boolean,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The calendar is the list's first item, so it scrolls away with the events rather than
        // staying pinned.
        item { 
            Calendar(
                selectedDate = selectedDate,
                isCompactView = true,
                onDateClick = onDateClick,
                onVisibleMonthChanged = onVisibleMonthChanged,
            )
        }

        // Rows are keyed by event id so they keep their state when the list changes, and
        // LazyColumn rejects duplicate keys.
        itemsIndexed(items = events, key = { _, item -> item.id }) { index, event ->
            CalendarItemContent(event) { onBannerButtonClick(event.id) }

            // A divider is drawn only between cards: with three events, indices 0 and 1 get one
            // and index 2 does not.
            if (index != events.lastIndex) {
                Divider(
                    modifier = Modifier.padding(top = 20.dp, bottom = 16.dp),
                    thickness = 1.dp,
                    color = Color.LightGray,
                )
            }
        }

        // This row is added only while isLoading is true, so it always sits after the last event.
        if (isLoading) {
            item { PaginationLoadingIndicator() }
        }
    }
}
