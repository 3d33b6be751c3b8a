/*
 * Draws a full-width white card with rounded corners and a shadow, with a localized total-amount
 * label on the left and the caller's already formatted price text on the right, both in one bold
 * black style, followed by a divider.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

@Composable
fun TotalAmountItem(
    modifier: Modifier = Modifier,
    priceText: String
) {
    val parentShape = remember { RoundedCornerShape(10.dp) }
    val elevation = remember { 8.dp }
    val spacing = remember { PaddingValues(horizontal = 16.dp, vertical = 20.dp) }
    val priceTextStyle = remember { TextStyle(color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.W600) }
    // Modifier order matters: the first vertical padding sits outside the shadow and background,
    // spacing the card 20dp from its neighbours, while the last padding is inside, insetting both
    // texts 16dp horizontally and 20dp vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .shadow(elevation, parentShape)
            .background(Color.White, parentShape)
            .padding(spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.total_amount),
            style = priceTextStyle
        )
        Text(
            text = priceText,
            style = priceTextStyle
        )
    }
    // Emitted as a sibling after the Row, so the caller's parent layout places it and the card's
    // modifier does not apply to it.
    Divider()
}
