/*
 * Shows one week at a time as a pager whose pages come from shiftWeek applied to the visibleMonth
 * and visibleWeek held in CalendarState. shiftWeek walks week by week through the lists getWeeks
 * builds, crossing months at either end. An effect writes a settled side page into the state and
 * returns to the centre page.
 */
package com.ralvevex.barbershop.ui.composables.calendar.week

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.ralvevex.barbershop.ui.composables.calendar.CalendarState
import com.ralvevex.barbershop.ui.composables.calendar.day.getWeeks
import com.ralvevex.barbershop.ui.composables.calendar.month.PAGE_COUNT
import com.ralvevex.barbershop.ui.composables.calendar.month.VISIBLE_PAGER_INDEX
import java.time.LocalDate
import java.time.YearMonth

/**
 * One week of the visible month that swipes to the week before or after, crossing into the
 * neighbouring month at either end. A week shared by two months is shown once.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WeekPager(
    calendarState: CalendarState,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
    onVisibleMonthChanged: (YearMonth) -> Unit,
) {
    val pagerState = rememberPagerState(initialPage = VISIBLE_PAGER_INDEX)

    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        val page = pagerState.currentPage
        if (!pagerState.isScrollInProgress && page != VISIBLE_PAGER_INDEX) {
            // The delta is the page's distance from the centre, +1 for the page to its right.
            val (month, weekIndex) = shiftWeek(calendarState.visibleMonth, calendarState.visibleWeek, page - VISIBLE_PAGER_INDEX)
            val monthChanged = month != calendarState.visibleMonth
            calendarState.visibleMonth = month
            calendarState.visibleWeek = weekIndex
            // Moving within a month changes only the week, so the caller hears only of a new
            // month.
            if (monthChanged) onVisibleMonthChanged(month)
            pagerState.scrollToPage(VISIBLE_PAGER_INDEX)
        }
    }

    HorizontalPager(
        count = PAGE_COUNT,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val (month, weekIndex) = shiftWeek(calendarState.visibleMonth, calendarState.visibleWeek, page - VISIBLE_PAGER_INDEX)
        // getWeeks runs for the same month shiftWeek stepped into, so weekIndex refers to that
        // list.
        val monthWeeks = MonthWeeks(month, getWeeks(month))
        WeekContent(
            week = monthWeeks.weeks[weekIndex],
            selectedDate = selectedDate,
            onDateClick = onDateClick,
        )
    }
}

/**
 * The month and week index lying delta weeks away; an index out of the month's weeks counts as
 * its last week.
 */
private fun shiftWeek(month: YearMonth, weekIndex: Int, delta: Int): Pair<YearMonth, Int> {
    var currentMonth = month
    var weeks = getWeeks(currentMonth)
    // getWeeks must give at least one week, or this range is empty and coerceIn throws; a stored
    // week 5 in a month whose last index is 4 becomes 4.
    var index = weekIndex.coerceIn(0, weeks.lastIndex)
    repeat(kotlin.math.abs(delta)) {
        if (delta > 0) {
            if (index < weeks.lastIndex) {
                index++
            } else {
                val nextWeeks = getWeeks(currentMonth.plusMonths(1))
                // When the next month's first week starts on the same date as this month's last
                // week, they are one calendar week, so the step lands on index 1 instead of
                // showing it again.
                index = if (nextWeeks.first().days.first().date == weeks.last().days.first().date) 1 else 0
                currentMonth = currentMonth.plusMonths(1)
                weeks = nextWeeks
            }
        } else {
            if (index > 0) {
                index--
            } else {
                val previousWeeks = getWeeks(currentMonth.minusMonths(1))
                val shared = previousWeeks.last().days.first().date == weeks.first().days.first().date
                // The same rule backwards: a shared week is skipped by landing one before the
                // previous month's last week.
                index = if (shared) previousWeeks.lastIndex - 1 else previousWeeks.lastIndex
                currentMonth = currentMonth.minusMonths(1)
                weeks = previousWeeks
            }
        }
    }
    return currentMonth to index
}
