/*
 * Renders one reservation as a Compose card: an image with the title, a duration line and a people
 * line, then a divider, date, location and staff rows, and a centred action button. The main
 * composable turns the raw reservation fields into display strings through two remember helpers,
 * each keyed on the context and the fields it reads. Those strings are rebuilt only when their
 * keys change, not on every recomposition. The caller supplies the button's label resource and its
 * click handler, so the same card can serve different actions.
 */
package com.ralvevex.barbershop.fragment.profile.booking.composables

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.booking.models.ReservationFull
import com.ralvevex.barbershop.fragment.profile.ui.ButtonAbout
import com.ralvevex.barbershop.fragment.profile.ui.grayColor
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat
import java.time.LocalTime

@Composable
fun CalendarReservationDetailedCard(reservation: ReservationFull, @StringRes buttonStringResId: Int, onButtonClick: () -> Unit) {
    val context = LocalContext.current
    // The duration is held as a LocalTime, so only its hour and minute fields are shown, and the
    // hour is below 24.
    val duration = rememberDurationText(context, reservation.duration)
    // The people icon is chosen by the same isIndividual flag that chooses the people text, so the
    // icon and the label always agree.
    val peopleIconResId = remember(reservation.isIndividual) { if (reservation.isIndividual) R.drawable.ic_booking_individual else R.drawable.ic_event_few_users }
    val countOfPeople = rememberCountOfPeople(context, reservation.staffCount, reservation.isIndividual)
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Row {
                // Coil loads the image from imageUrl and clips it to a 72 dp rounded square next
                // to the text column.
                Image(
                    painter = rememberImagePainter(
                        data = reservation.imageUrl
                    ),
                    modifier = Modifier
                        .size(72.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentDescription = null
                )
                // fillMaxSize lets the text column take the rest of the row after the 72 dp image
                // and the 12 dp start padding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 12.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(text = reservation.title, fontSize = 16.sp, fontWeight = FontWeight(600), fontFamily = redHat)
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(verticalAlignment = CenterVertically) {
                        Image(painterResource(R.drawable.ic_booking_clock), "")
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = duration, color = grayColor, style = MaterialTheme.typography.body2, fontFamily = redHat)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(verticalAlignment = CenterVertically) {
                        Image(painterResource(peopleIconResId), "")
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = countOfPeople, color = grayColor, style = MaterialTheme.typography.body2, fontFamily = redHat)
                    }
                }
            }
            Divider()
            DateAndTimeText(dateTimeText = reservation.date)
            LocationText(locationText = reservation.location)
            StaffText(staffText = reservation.staff)
            // Top padding adds to the Column's 20 dp spacing, which sets the button further apart
            // from the staff row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                ButtonAbout(stringResId = buttonStringResId, onButtonClick = onButtonClick)
            }
        }
    }
}

/**
 * All three strings are formatted on each call, and then one is picked by hour: 0:45 gives
 * duration_minutes(45), 1:30 gives duration_hour_min(1, 30), and 2:15 gives duration_hours_min(2,
 * 15).
 */
@Composable
private fun rememberDurationText(context: Context, time: LocalTime): String =
    remember(context, time) {
        var stringId = context.getString(R.string.duration_minutes, time.minute)
        val durationHour = context.getString(R.string.duration_hour_min, time.hour, time.minute)
        val durationHours = context.getString(R.string.duration_hours_min, time.hour, time.minute)
        // Hour zero keeps the minutes-only text. Any other hour replaces it, with the singular
        // resource used only for exactly one hour.
        if (time.hour != 0) {
            stringId =  when(time.hour) {
                1 -> durationHour
                else -> durationHours
            }
        }
       stringId
    }

/**
 * Individual reservations show a fixed label and ignore staffCount. Otherwise staffCount is
 * formatted into count_of_people, so a count of 3 fills that resource's placeholder with 3.
 */
@Composable
fun rememberCountOfPeople(context: Context, staffCount: Int, isIndividual: Boolean): String =
    remember(context, staffCount, isIndividual) { if (isIndividual) context.getString(R.string.individual) else context.getString(R.string.count_of_people, staffCount) }
