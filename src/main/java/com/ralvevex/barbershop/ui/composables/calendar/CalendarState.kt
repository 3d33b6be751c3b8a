/*
 * Holds the month and week index the calendar shows, each backed by Compose mutable state, so any
 * composable reading them recomposes when they are set. The companion saver converts the state to
 * two strings and back, which lets rememberCalendarState restore it after the saveable state is
 * recreated.
 */
package com.ralvevex.barbershop.ui.composables.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.YearMonth

/**
 * visibleWeek is a plain Int with no range check here.
 */
class CalendarState(visibleMonth: YearMonth, visibleWeek: Int) {
    private val _visibleMonth = mutableStateOf(visibleMonth)
    private val _visibleWeek = mutableStateOf(visibleWeek)

    var visibleMonth: YearMonth
        get() {
            return _visibleMonth.value
        }
        set(value) {
            _visibleMonth.value = value
        }

    var visibleWeek: Int
        get() {
            return _visibleWeek.value
        }
        set(value) {
            _visibleWeek.value = value
        }

    companion object {
        // Stores the visible month and week as strings
        val saver: Saver<CalendarState, *> = listSaver(
            save = { listOf(it.visibleMonth.toString(), it.visibleWeek.toString()) },
            restore = { CalendarState(YearMonth.parse(it[0]), it[1].toInt()) }
        )
    }
}

@Composable
fun rememberCalendarState(
    visibleMonth: YearMonth = YearMonth.now(),
    visibleWeek: Int = 0
): CalendarState {
    // The initializer runs only when no saved value exists, so changing visibleMonth or
    // visibleWeek on later calls does not reset the state.
    return rememberSaveable(saver = CalendarState.saver) {
        CalendarState(
            visibleMonth = visibleMonth,
            visibleWeek = visibleWeek
        )
    }
}
