/*
 * Renders the date-and-time entry of a booking as a bold heading read from string resources
 * followed by the caller-supplied value in gray.
 */
package com.ralvevex.barbershop.fragment.profile.booking.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.ui.grayColor
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat

@Composable
fun DateAndTimeText(dateTimeText: String) {
    // No container wraps the two Texts, so the parent layout decides how they are arranged.
    Text(
        text = stringResource(R.string.date_and_time),
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = redHat,
    )
    Text(
        text = dateTimeText,
        color = grayColor,
        fontFamily = redHat,
        style = MaterialTheme.typography.body2,
    )
}
