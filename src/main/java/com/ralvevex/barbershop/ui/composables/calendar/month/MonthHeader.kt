/*
 * Draws a header row whose label and two arrow buttons all read and write the shared
 * CalendarState, so any other view reading visibleMonth follows the change. Each button steps the
 * month by one through showMonth, which updates the state and then notifies the caller.
 */
package com.ralvevex.barbershop.ui.composables.calendar.month

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.ui.composables.calendar.CalendarState
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The visible month's name and year between buttons to the month before and after. Changing the
 * month shows its first week.
 */
@Composable
fun MonthHeader(
    calendarState: CalendarState,
    onVisibleMonthChanged: (YearMonth) -> Unit,
) {
    // Both state fields are set before the callback runs, so a listener reading calendarState
    // already sees the new month at week 0.
    fun showMonth(month: YearMonth) {
        calendarState.visibleMonth = month
        calendarState.visibleWeek = 0
        onVisibleMonthChanged(month)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // minusMonths rolls over the year, so from January this goes to December of the year
        // before.
        IconButton(
            onClick = { showMonth(calendarState.visibleMonth.minusMonths(1)) },
            content = ComposableSingletonsMonthHeader.previousMonthIcon,
        )
        // LLLL gives the stand-alone month name and yyyy the year, both in the device language.
        Text(
            text = calendarState.visibleMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.onSurface,
        )
        IconButton(
            onClick = { showMonth(calendarState.visibleMonth.plusMonths(1)) },
            content = ComposableSingletonsMonthHeader.nextMonthIcon,
        )
    }
}
