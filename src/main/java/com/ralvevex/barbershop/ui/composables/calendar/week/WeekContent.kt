/*
 * Lays out one week as a full-width row of day items and marks the item whose date equals the
 * selected date.
 */
package com.ralvevex.barbershop.ui.composables.calendar.week

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvevex.barbershop.ui.composables.calendar.day.DayItemWeekView

import java.time.LocalDate

@Composable
internal fun WeekContent(
    week: Week,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (day in week.days) {
            // Remembered per day and selected date, so the comparison reruns only when either key
            // changes.
            val isSelectedDay = remember(selectedDate, day) {
                day.date == selectedDate
            }
            // Every item gets weight 1f, so the days split the row width evenly; clicks go
            // straight to the caller's handler.
            DayItemWeekView(
                day = day,
                isSelectedDay = isSelectedDay,
                modifier = Modifier.weight(1f),
                onDateClick = onDateClick,
            )
        }
    }
}
