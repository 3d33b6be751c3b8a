/*
 * Shows one add-on line in an order's details as an indented row with a rounded, cropped thumbnail
 * loaded by Coil from the add-on's file URL, followed by a column with the name, price and
 * quantity. The caller supplies the currency string, which the price string resource combines with
 * the price value.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.model.AddOn
import com.ralvevex.barbershop.fragment.profile.ui.priceTextStyle
import com.ralvevex.barbershop.fragment.profile.ui.quantityTextStyle

@Composable
fun OrderAddonItem(addon: AddOn, currency: String) {
    val density = LocalDensity.current
    Row(
        modifier = Modifier.padding(start = 32.dp).fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val context = LocalContext.current
        // RoundedCornersTransformation takes pixels, so the 4dp radius is converted with the
        // current density; at density 2.0 it becomes 8px.
        val radius = with(density) { 4.dp.toPx() }
        // rememberImagePainter keeps the painter across recompositions while the image loads in
        // the background.
        val painter = rememberImagePainter(
            ImageRequest.Builder(context).data(addon.fileUrl).transformations(RoundedCornersTransformation(radius)).build()
        )
        // A null contentDescription marks the thumbnail as decorative for accessibility, and Crop
        // fills the 64dp square by trimming what overflows.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(64.dp).fillMaxHeight(),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text column the width left after the image and the 12dp gap, so a
        // long name is ellipsized rather than widening the row.
        Column(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(addon.name, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The resource sets the order of currency and value and the two-decimal format.
            Text(stringResource(R.string.price_formatted_to_two_decimals_right, currency, addon.price.value), style = priceTextStyle)
            Text(stringResource(R.string.qty_formatted, addon.addOnsAmount), style = quantityTextStyle)
        }
    }
}
