/*
 * Draws one tappable calendar row: a tinted calendar icon, the date text, and a chevron whose
 * shape and tint show whether the row is expanded. The row keeps no state of its own. The caller
 * passes isExpanded and must flip it in onRowClick, so the chevron changes only when the caller
 * recomposes with the new value.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat

@Composable
fun CalendarItemRow(
    modifier: Modifier = Modifier,
    calendarDate: String,
    onRowClick: () -> Unit,
    isExpanded: Boolean
) {
    // clickable is applied after fillMaxWidth, so a tap anywhere across the full-width row fires
    // onRowClick, not just a tap on the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onRowClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_profile_event_calendar),
            contentDescription = null,
            modifier = Modifier.padding(end = 18.dp),
            tint = MaterialTheme.colors.primary
        )
        // weight(2f) is the only weight in the row, so the text takes all width left after both
        // icons and pushes the chevron to the right edge.
        Text(
            text = calendarDate,
            modifier = Modifier
                .weight(2f)
                .padding(vertical = 24.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = redHat
        )
        // Expanded shows a down chevron in the primary color; collapsed shows a right chevron in
        // gray.
        Icon(
            painter = painterResource(
                if (isExpanded) R.drawable.ic_chevron_down_new_feed
                else R.drawable.ic_chevron_right_profile
            ),
            contentDescription = null,
            tint = if (isExpanded) MaterialTheme.colors.primary
            else colorResource(R.color.colorNewFeedTextGray)
        )
    }
}
