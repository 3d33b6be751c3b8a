/*
 * Draws one event's ticket as a white, rounded, elevated card holding a centered column: a title
 * from a string resource, the date, a start–end time line, then a section picked by event type.
 * Online events get a link icon, a caption and the link as clickable text. Offline events get the
 * QR bitmap, a caption and the address. Any other EventType adds nothing between the time line and
 * the closing spacer. Every parameter is required even when the chosen branch ignores it, such as
 * the QR bitmap for online events.
 */
package com.ralvevex.barbershop.fragment.profile.events.composables

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.profile.ui.AnnotatedClickableText
import com.ralvevex.barbershop.fragment.profile.ui.grayColor
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat

/**
 * The caller's modifier is applied to the Card first and fillMaxWidth is appended, so the card
 * always spans the available width.
 */
@Composable
fun CalendarEventTicketCard(
    modifier: Modifier = Modifier,
    @StringRes
    titleStringResId: Int,
    date: String,
    startTime: String,
    endTime: String,
    eventType: EventType,
    qrCode: Bitmap,
    linkToEvent: String,
    address: String
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 4.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(titleStringResId),
                fontWeight = FontWeight.W600,
                fontSize = 16.sp,
                fontFamily = redHat,
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = date,
                color = grayColor,
                fontFamily = redHat,
                style = MaterialTheme.typography.body2
            )
            // Times are joined with a spaced hyphen, e.g. start 10:00 and end 12:00 give "10:00 -
            // 12:00"; neither part is reformatted.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = "$startTime - $endTime",
                color = grayColor,
                fontFamily = redHat,
                style = MaterialTheme.typography.body2
            )
            // Only Online and Offline add content; the else branch draws nothing for any other
            // value.
            when (eventType) {
                EventType.Online -> {
                    Image(
                        painter = painterResource(R.drawable.ic_profile_event_ticket_link),
                        modifier = Modifier.padding(vertical = 30.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = stringResource(R.string.link_to_event),
                        color = grayColor,
                        fontFamily = redHat,
                        style = MaterialTheme.typography.body2
                    )
                    // The link string is passed as both arguments; for ProfileEvent callers a
                    // missing link arrives here as an empty string.
                    AnnotatedClickableText(linkToEvent, linkToEvent)
                }

                EventType.Offline -> {
                    // The QR bitmap is wrapped with asImageBitmap on every composition and drawn
                    // with 30 dp above and below, matching the online icon's spacing.
                    Image(
                        modifier = Modifier.padding(vertical = 30.dp),
                        bitmap = qrCode.asImageBitmap(),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(R.string.code_to_event),
                        color = grayColor,
                        fontFamily = redHat,
                        style = MaterialTheme.typography.body2
                    )
                    Text(
                        text = address,
                        color = grayColor,
                        fontFamily = redHat,
                        style = MaterialTheme.typography.body2
                    )
                }

                else -> {}
            }
            // The 24 dp bottom spacer mirrors the title's 24 dp top padding, so every branch ends
            // with the same margin.
            Spacer(Modifier.height(24.dp))
        }
    }
}
