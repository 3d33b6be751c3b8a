/*
 * Shows a month grid as a pager whose pages each take their month as an offset from
 * CalendarState.visibleMonth, so rewriting that one field redraws every page. An effect watches
 * the pager, writes a settled side page into the shared state with the week reset to 0, tells the
 * caller, and snaps back to the centre.
 */
package com.ralvevex.barbershop.ui.composables.calendar.month

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.ralvevex.barbershop.ui.composables.calendar.CalendarState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * A Long because DayOfWeek.plus takes a long offset.
 */
private const val DAYS_IN_WEEK = 7L
private const val WEEKDAY_NAME_ALPHA = 0.6f

/**
 * The weekday names over a month grid that swipes to the month before or after. Only three months
 * are laid out: once a swipe settles on a side page, the visible month moves and the pager returns
 * to its middle page, which then shows that month.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MonthPager(
    calendarState: CalendarState,
    firstDayOfWeek: DayOfWeek,
    modifier: Modifier = Modifier,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
    onVisibleMonthChanged: (YearMonth) -> Unit,
) {
    // Starting on the centre page leaves a neighbour to swipe to on each side.
    val pagerState = rememberPagerState(initialPage = VISIBLE_PAGER_INDEX)

    // Keyed on both values so it reruns when the page changes and again when the scroll stops; the
    // check waits for that stop, and settling one page right of centre adds one month.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        val page = pagerState.currentPage
        if (!pagerState.isScrollInProgress && page != VISIBLE_PAGER_INDEX) {
            val month = calendarState.visibleMonth.plusMonths((page - VISIBLE_PAGER_INDEX).toLong())
            calendarState.visibleMonth = month
            calendarState.visibleWeek = 0
            onVisibleMonthChanged(month)
            // The state already holds the new month, so the centre page now draws what the side
            // page showed; the rerun this jump causes finds the centre page and does nothing.
            pagerState.scrollToPage(VISIBLE_PAGER_INDEX)
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        WeekdayNames(firstDayOfWeek)
        HorizontalPager(
            count = PAGE_COUNT,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            MonthContent(
                currentMonth = calendarState.visibleMonth.plusMonths((page - VISIBLE_PAGER_INDEX).toLong()),
                selectedDate = selectedDate,
                onDateClick = onDateClick,
            )
        }
    }
}

@Composable
private fun WeekdayNames(firstDayOfWeek: DayOfWeek) {
    // plus wraps past Sunday, so starting on Sunday yields Sunday through Saturday, each in an
    // equal-width cell.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        (0 until DAYS_IN_WEEK).forEach { offset ->
            Text(
                text = firstDayOfWeek.plus(offset).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                color = MaterialTheme.colors.onSurface.copy(alpha = WEEKDAY_NAME_ALPHA),
            )
        }
    }
}
