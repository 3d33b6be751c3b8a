/*
 * Draws a full-width white card with rounded corners and a shadow, holding a fixed payment-info
 * heading, the caller's payment text and, when given, a payment system icon. The card's look
 * matches TextWithTitleItem, but only a top gap is set here.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.ui.priceTextStyle

@Composable
fun PaymentInfoItem(
    paymentInfoText: String,
    @DrawableRes paymentSystemIconRes: Int? = null,
) {
    // The shape is remembered so one instance survives recomposition. The shadow and the
    // background share it, so both follow the same 10dp corners.
    val shape = remember { RoundedCornerShape(10.dp) }
    val elevation = 8.dp
    val padding = remember { PaddingValues(horizontal = 16.dp, vertical = 20.dp) }
    // Modifier order matters here: the top padding comes before the shadow, which leaves a 16dp
    // gap above the card. The inner padding comes after the background, so the text sits inside
    // the white area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .shadow(elevation = elevation, shape = shape)
            .background(color = Color.White, shape = shape)
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.payment_info),
            style = priceTextStyle
        )
        Text(text = paymentInfoText)
        // The icon is drawn only when a resource id is passed. With the default null, the card
        // holds just the two texts. With a null contentDescription, accessibility services skip
        // the image.
        paymentSystemIconRes?.let {
            Image(
                painter = painterResource(id = paymentSystemIconRes),
                contentDescription = null
            )
        }
    }
}
