/*
 * Renders the location entry of a booking: a bold heading taken from string resources, then the
 * passed-in location string in gray body style.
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
fun LocationText(locationText: String) {
    Text(
        text = stringResource(R.string.LOCATION),
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = redHat,
    )
    // The value takes its size from body2 typography, while color and font family are set
    // explicitly here.
    Text(
        text = locationText,
        color = grayColor,
        fontFamily = redHat,
        style = MaterialTheme.typography.body2,
    )
}
