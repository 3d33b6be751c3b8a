/*
 * Draws an icon followed by a line of text, side by side in a row and aligned to the top. The icon
 * is tinted with the theme's primary color and keeps 4dp of space before the 14sp text in the
 * avenir font. The caller's modifier applies only to the outer row.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.ui.avenir

@Composable
fun TextWithIcon(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp),
            tint = MaterialTheme.colors.primary
        )
        Text(
            text = text,
            fontSize = 14.sp,
            fontFamily = avenir
        )
    }
}
