/*
 * Draws a titled text card in a white rounded, shadowed box, then puts a divider after it. The
 * caller's modifier comes before the card's own fill, padding, shadow and background chain.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TextWithTitleItem(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
) {
    val shape = remember { RoundedCornerShape(10.dp) }
    val elevation = 8.dp
    val padding = remember { PaddingValues(horizontal = 16.dp, vertical = 20.dp) }
    val titleStyle = remember {
        TextStyle(
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.W600
        )
    }
    // The caller's modifier goes first, so its settings apply to the outer box around the card.
    // The outer padding leaves 16dp above and 20dp below the shadow.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 20.dp)
            .shadow(elevation = elevation, shape = shape)
            .background(color = Color.White, shape = shape)
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gap under the title reuses the elevation value of 8dp. Changing the shadow elevation
        // therefore also changes this spacing.
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = elevation),
            style = titleStyle
        )
        Text(text = text)
    }
    // The Divider is a sibling emitted after the Column, not part of the card. Where it lands
    // depends on the caller's layout: inside a parent Column, it sits below the card's 20dp bottom
    // gap.
    Divider()
}
