/*
 * Lays out a calendar as a month header above either a one-week pager or a full-month pager,
 * chosen by isCompactView. The header and whichever pager is shown receive the same CalendarState,
 * so they read and write one visible month. Date taps and visible-month changes are not handled
 * here; they are passed straight through to the caller's callbacks. selectedDate is only handed
 * down to the pager and is never changed in this function.
 */
package com.ralvevex.barbershop.ui.composables.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.ui.composables.calendar.month.MonthHeader
import com.ralvevex.barbershop.ui.composables.calendar.month.MonthPager
import com.ralvevex.barbershop.ui.composables.calendar.week.WeekPager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The default calendarState comes from rememberCalendarState, so it survives recomposition and
 * saved-state restore unless the caller supplies one. The default first day of the week follows
 * the device locale.
 */
@Composable
fun Calendar(
    modifier: Modifier = Modifier,
    firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
    calendarState: CalendarState = rememberCalendarState(),
    selectedDate: LocalDate = LocalDate.now(),
    isCompactView: Boolean = false,
    onDateClick: (LocalDate) -> Unit,
    onVisibleMonthChanged: (YearMonth) -> Unit
) {
    // The caller's modifier is applied to this Column, not to the pagers inside it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MonthHeader(
            calendarState = calendarState,
            onVisibleMonthChanged = onVisibleMonthChanged
        )
        // Compact view shows a single week, otherwise the whole month
        if (isCompactView) {
            WeekPager(
                calendarState = calendarState,
                selectedDate = selectedDate,
                onDateClick = onDateClick,
                onVisibleMonthChanged = onVisibleMonthChanged
            )
        } else {
            // firstDayOfWeek reaches only this month pager; the week pager is not given it.
            MonthPager(
                calendarState = calendarState,
                firstDayOfWeek = firstDayOfWeek,
                modifier = Modifier,
                selectedDate = selectedDate,
                onDateClick = onDateClick,
                onVisibleMonthChanged = onVisibleMonthChanged
            )
        }
    }
}
