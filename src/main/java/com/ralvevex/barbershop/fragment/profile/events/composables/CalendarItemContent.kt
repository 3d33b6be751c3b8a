/*
 * Renders one event's expanded body: a banner card whose button calls onBannerButtonClick, an 8 dp
 * gap, then the ticket card, both filled from the same ProfileEvent.
 */
package com.ralvevex.barbershop.fragment.profile.events.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.events.ProfileEvent
import com.ralvevex.barbershop.fragment.profile.ui.CalendarItemBannerCard

@Composable
fun CalendarItemContent(
    event: ProfileEvent,
    onBannerButtonClick: () -> Unit
) {
    CalendarItemBannerCard(
        imageUrl = event.imageUrl,
        name = event.name,
        address = event.location?.address,
        buttonStringResId = R.string.about_event,
        onButtonClick = onBannerButtonClick
    )
    Spacer(Modifier.height(8.dp))
    // A missing link or location address becomes an empty string, because the ticket card takes
    // non-null text, while the banner card gets the nullable address unchanged.
    CalendarEventTicketCard(
        titleStringResId = R.string.your_ticket,
        date = event.date,
        startTime = event.startTime,
        endTime = event.endTime,
        eventType = event.eventType,
        qrCode = event.qrCode,
        linkToEvent = event.eventLink.orEmpty(),
        address = event.location?.address.orEmpty()
    )
}
