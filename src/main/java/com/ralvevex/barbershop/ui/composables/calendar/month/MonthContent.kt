/*
 * Renders one month as rows of weeks from getWeeks, marking the day whose date equals selectedDate
 * and sending day taps to onDateClick.
 */
package com.ralvevex.barbershop.ui.composables.calendar.month

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.ui.composables.calendar.day.DayItem
import com.ralvevex.barbershop.ui.composables.calendar.day.getWeeks
import java.time.LocalDate
import java.time.YearMonth

@Composable
public fun MonthContent(
  currentMonth: YearMonth,
  selectedDate: LocalDate,
  onDateClick: (LocalDate) -> Unit,
) {
  // The week list is recomputed only when currentMonth changes, not when the selection changes.
  val weeks = remember(currentMonth) { getWeeks(currentMonth) }
  Column(
    modifier = Modifier.wrapContentWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    weeks.forEach { week ->
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The selected flag is remembered per selectedDate and day pair.
        week.days.forEach { day ->
          val isSelected = remember(selectedDate, day) { day.date == selectedDate }
          // weight(1f) splits the row width equally, so each of N days gets 1/N of it.
          DayItem(day, isSelected, Modifier.weight(1f), onDateClick)
        }
      }
    }
  }
}
