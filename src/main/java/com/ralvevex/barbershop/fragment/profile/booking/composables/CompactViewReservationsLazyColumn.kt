/*
 * Renders one scrolling list in compact mode: a calendar first, then a detailed card for each
 * reservation, then an optional loading indicator. The calendar's date clicks and month changes
 * are passed straight up through callbacks. Each card's button reports its reservation's
 * appointment id. The composable keeps no state, so the caller owns the selected date, the
 * reservations and the loading flag.
 */
package com.ralvevex.barbershop.fragment.profile.booking.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.booking.models.ReservationFull
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator
import com.ralvevex.barbershop.ui.composables.calendar.Calendar

import java.time.LocalDate
import java.time.YearMonth

@Composable
fun CompactViewReservationsLazyColumn(
    modifier: Modifier = Modifier,
    reservations: List<ReservationFull>,
    onBannerButtonClick: (appointmentId: Int) -> Unit,
    onDateClick: (LocalDate) -> Unit,
    onVisibleMonthChanged: (YearMonth) -> Unit,
    selectedDate: LocalDate,
    isLoading: Boolean,
) {
    // The count is read once, so the item count and the last-card check below use the same value.
    val reservationsCount = reservations.size

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            Calendar(
                selectedDate = selectedDate,
                isCompactView = true,
                onDateClick = onDateClick,
                onVisibleMonthChanged = onVisibleMonthChanged,
            )
        }

        items(
            count = reservationsCount,
            key = { index ->
                reservations[index].appointmentId
            }
        ) { index ->
            val reservation = reservations[index]

            CalendarReservationDetailedCard(
                reservation = reservation,
                buttonStringResId = R.string.about_service,
                onButtonClick = {
                    onBannerButtonClick(reservation.appointmentId)
                }
            )

            // A divider follows every card except the last, so with three reservations, dividers
            // appear after indices 0 and 1 only.
            if (index != reservationsCount - 1) {
                Divider(
                    modifier = Modifier.padding(top = 20.dp, bottom = 16.dp),
                    color = Color.LightGray,
                    thickness = 1.dp,
                )
            }
        }

        // While the next page loads, the indicator is added as a trailing item after the last
        // card.
        if (isLoading) {
            item {
                PaginationLoadingIndicator()
            }
        }
    }
}
