package com.ralvevex.barbershop.ui.composables.calendar.day

import com.ralvevex.barbershop.ui.composables.calendar.week.Week
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

private const val DAYS_IN_WEEK = 7L

/**
 * The weeks showing the month, each of seven days starting on firstDayOfWeek; the first and the
 * last week are filled up with days of the months around it.
 */
internal fun getWeeks(
    month: YearMonth,
    firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
): List<Week> {
    val firstShown = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    val lastDay = month.atEndOfMonth()
    val weeks = mutableListOf<Week>()
    var weekStart = firstShown
    while (!weekStart.isAfter(lastDay)) {
        val days = (0 until DAYS_IN_WEEK).map { offset ->
            val date = weekStart.plusDays(offset)
            Day(date = date, isFromCurrentMonth = YearMonth.from(date) == month)
        }
        weeks += Week(isFirstWeekOfTheMonth = weeks.isEmpty(), days = days)
        weekStart = weekStart.plusDays(DAYS_IN_WEEK)
    }
    return weeks
}
