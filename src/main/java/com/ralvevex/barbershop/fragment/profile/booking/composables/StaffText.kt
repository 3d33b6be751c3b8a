/*
 * Renders the staff entry of a booking as a semibold 16sp resource heading followed by the given
 * staff text in gray.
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

/**
 * Matches DateAndTimeText and LocationText except for heading resource and value, so style edits
 * must be repeated in each.
 */
@Composable
fun StaffText(staffText: String) {
    Text(
        text = stringResource(R.string.STAFF),
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = redHat,
    )
    Text(
        text = staffText,
        color = grayColor,
        fontFamily = redHat,
        style = MaterialTheme.typography.body2,
    )
}
