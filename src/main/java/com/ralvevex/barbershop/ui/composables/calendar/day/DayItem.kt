/*
 * Compose cells for the calendar's month grid and week strip. Both draw the date through
 * DayNumber, which picks the text color and weight from selection and month membership. Both
 * report a tap with the day's date. The month cell is a square circle; the week cell stacks a
 * short weekday name over a fixed-size circle.
 */
package com.ralvevex.barbershop.ui.composables.calendar.day

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Day numbers from neighbouring months are drawn at this alpha, so they read fainter than days of
 * the current month.
 */
private const val OTHER_MONTH_ALPHA = 0.4f
/**
 * Weekday names use this alpha over the surface text color.
 */
private const val WEEKDAY_NAME_ALPHA = 0.6f

/**
 * A day of the month grid: its number, in a filled circle when selected, and dimmed when it
 * belongs to a neighbouring month.
 */
@Composable
fun DayItem(
    day: Day,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onDateClick: (LocalDate) -> Unit,
) {
    // aspectRatio comes before padding, so the cell is square from its given width. clip comes
    // before background and clickable, so both the fill and the ripple are circular.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .clip(CircleShape)
            .background(if (isSelected) MaterialTheme.colors.primary else Color.Transparent)
            .clickable { onDateClick(day.date) },
        contentAlignment = Alignment.Center,
    ) {
        // The number's colors assume the primary fill drawn here when the day is selected.
        DayNumber(day, isSelected)
    }
}

/**
 * A day of the week strip: the short weekday name above the number, which sits in a filled
 * circle when selected.
 */
@Composable
fun DayItemWeekView(
    day: Day,
    isSelectedDay: Boolean,
    modifier: Modifier = Modifier,
    onDateClick: (LocalDate) -> Unit,
) {
    // clickable comes before padding, so the touch area includes the vertical padding.
    Column(
        modifier = modifier
            .clickable { onDateClick(day.date) }
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name follows the default locale; for example, a Monday reads Mon in English.
        Text(
            text = day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
            fontSize = 12.sp,
            color = MaterialTheme.colors.onSurface.copy(alpha = WEEKDAY_NAME_ALPHA),
        )
        // A fixed 36dp circle keeps the selection the same size whatever the column width is.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(36.dp)
                .clip(CircleShape)
                .background(if (isSelectedDay) MaterialTheme.colors.primary else Color.Transparent),
            contentAlignment = Alignment.Center,
        ) {
            // Same number styling as the month grid, so a selected day looks alike in both views.
            DayNumber(day, isSelectedDay)
        }
    }
}

/**
 * Shared by both cells, so the grid and the strip stay styled the same.
 */
@Composable
private fun DayNumber(day: Day, isSelected: Boolean) {
    // onPrimary is used only when selected, because the number then sits on the primary fill.
    val baseColor = if (isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
    // A selected day is never dimmed, even if it comes from another month; for example, a selected
    // 31st of last month shows full onPrimary.
    Text(
        text = day.date.dayOfMonth.toString(),
        fontSize = 14.sp,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        color = if (day.isFromCurrentMonth || isSelected) baseColor else baseColor.copy(alpha = OTHER_MONTH_ALPHA),
    )
}
