/*
 * Draws one ordered product as a white, shadowed, rounded card. The top row shows the product
 * image, then its name, unit price and quantity, then a chevron. A digital product also gets a
 * download button, which calls the caller's onButtonClick. Below the row, each add-on is drawn in
 * its own OrderAddonItem.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.model.OrderProduct
import com.ralvevex.barbershop.fragment.profile.ui.priceTextStyle
import com.ralvevex.barbershop.fragment.profile.ui.quantityTextStyle
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

@Composable
fun OrderProductItem(
    product: OrderProduct,
    currency: String,
    onButtonClick: () -> Unit
) {
    // One remembered shape is used for the card's shadow and background and for the download
    // button, so their corners match.
    val shape = remember {
        RoundedCornerShape(10.dp)
    }
    val buttonPadding = remember {
        PaddingValues(
            horizontal = 16.dp,
            vertical = 6.dp
        )
    }
    // Digital rows are 120dp tall instead of 96dp, which leaves room for the download button under
    // the text. The when is used as a value, so it must cover every Type.
    val buttonHeight = remember {
        when (product.product.productType) {
            ShortProductResponse.Type.Physical -> 96.dp
            ShortProductResponse.Type.Digital -> 120.dp
        }
    }
    val contentPadding = remember {
        PaddingValues(
            horizontal = 16.dp,
            vertical = 12.dp
        )
    }
    // Density is needed because Coil's corner transformation takes pixels, not dp.
    val density = LocalDensity.current

    Column(modifier = Modifier
        .fillMaxWidth()
        .shadow(8.dp, shape)
        .background(color = Color.White, shape = shape)
        .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {

            // The image comes from the product's firstFile, and its corners are rounded at load
            // time. At density 2.0, the 8dp radius becomes 16px.
            val painter = rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(product.product.firstFile)
                    .transformations(RoundedCornersTransformation(with(density) { 8.dp.toPx() }))
                    .build()
            )

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(96.dp)
                    .fillMaxHeight(),
                contentScale = ContentScale.Crop
            )

            // weight(1f) gives this column the width left after the 96dp image, the chevron and
            // the 12dp gaps.
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = product.product.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // Shows the variant's price value as it is, not multiplied by productAmount,
                // formatted with the currency through the string resource.
                Text(
                    text = stringResource(R.string.price_formatted_to_two_decimals_right, currency, product.variant.price.value),
                    style = priceTextStyle
                )

                // weight(1f) lets the quantity line take the spare height, which pushes the
                // download button, when present, to the bottom of the row.
                Text(
                    text = stringResource(R.string.qty_formatted, product.productAmount),
                    modifier = Modifier.weight(1f),
                    style = quantityTextStyle
                )

                if (product.product.productType == ShortProductResponse.Type.Digital) {
                    Button(
                        onClick = onButtonClick,
                        shape = shape,
                        contentPadding = buttonPadding,
                        content = ComposableSingletonsOrderProductItem.downloadButtonContent
                    )
                }
            }

            // The chevron is decorative only, so it has no content description.
            Icon(painterResource(R.drawable.ic_chevron_right_profile), contentDescription = null)
        }

        // Add-ons follow the main row with 18dp spacing from the outer Column. An empty list adds
        // nothing below the row.
        product.addOns.forEach { addOn ->
            OrderAddonItem(addOn, currency)
        }
    }
}
