/*
 * Draws a small icon filled with a gradient, followed by white text, both vertically centred in
 * one row. The gradient colors are read from MaterialTheme, so callers outside the fragment's
 * themed content get Material default colors instead.
 */
package com.ralvevex.barbershop.fragment.homescreen.events.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.ui.GradientIcon
import com.ralvevex.barbershop.ui.avenir

@Composable
fun TextWithGradientIcon(
        modifier: Modifier = Modifier,
        iconRes: Int,
        text: String,
) {
    Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 16dp, and its gradient list is the theme's primary and then its
        // secondary color.
        GradientIcon(
                Modifier.size(16.dp),
                iconRes,
                listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary)
        )
        // The text color is hard-coded to white rather than taken from the theme. The 4dp start
        // padding is the only gap between the icon and the text.
        Text(
                modifier = Modifier.padding(start = 4.dp),
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = avenir
        )
    }
}
