package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

@Composable
fun MetroProductGridItem(
    modifier: Modifier = Modifier,
    product: ShortProductResponse,
    onFavoriteClick: () -> Unit,
    onCardClick: () -> Unit,
    currency: String,
    isCatalog: Boolean
) {
    Column(
        modifier = modifier
            .clickable(onClick = onCardClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box is 198dp and the image stops 18dp short of its bottom, so the 36dp favorite
        // button at BottomEnd sits half over the image and half below it.
        Box(
            modifier = Modifier
                .height(198.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = rememberImagePainter(
                    data = product.imageUrl,
                    imageLoader = LocalImageLoader.current
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 18.dp),
                contentScale = ContentScale.Crop
            )
            if (product.isDigital) {
                // Outer 8dp padding keeps the icon off the corner; the second 4dp padding leaves
                // 16dp for the drawable inside the 24dp half-transparent circle.
                Icon(
                    painter = painterResource(id = R.drawable.ic_digital_product),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .size(24.dp)
                        .background(
                            brush = SolidColor(Color.White),
                            shape = CircleShape,
                            alpha = 0.5f
                        )
                        .padding(4.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
            // Only one badge is shown, in priority order: out of stock beats a discount, which
            // beats "new". Stock and discount are read from firstVariant alone, so other variants
            // never affect the badge.
            val discountText = when {
                product.firstVariant.isOutOfStock -> {
                    stringResource(id = R.string.OUT_OF_STOCK)
                }
                product.firstVariant.isDiscount -> {
                    stringResource(
                        id = R.string.discount_formatted,
                        product.firstVariant.discount
                    )
                }
                product.isRecentlyAdded -> {
                    stringResource(id = R.string.NEW)
                }
                else -> {
                    // Null means no badge is drawn.
                    null
                }
            }
            discountText?.let {
                // The badge text is still resolved in catalog mode but never displayed there.
                if (!isCatalog) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(8.dp)
                            .background(
                                MaterialTheme.colors.primary,
                                shape = RoundedCornerShape(50)
                            )
                            .padding(
                                horizontal = 6.dp,
                                vertical = 4.dp
                            ),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // The button handles its own tap, so toggling the favorite does not also fire the
            // card's onCardClick.
            Button(
                onClick = onFavoriteClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(36.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = Color.Unspecified
                ),
                contentPadding = PaddingValues(6.dp)
            ) {
                // The icon swaps between the enabled and disabled drawables based on
                // product.isFavorite.
                val favIconId = if (product.isFavorite) {
                    R.drawable.ic_metro_like_enabled
                } else {
                    R.drawable.ic_metro_like_disabled
                }
                Icon(
                    painter = painterResource(id = favIconId),
                    contentDescription = null
                )
            }
        }
        Text(
            text = product.name,
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = Color(0xFF9B9B9B),
            style = MaterialTheme.typography.body1
        )
        // Catalog mode hides the price as well as the badge; only the image, favorite button and
        // name remain.
        if (!isCatalog) {
            Text(
                text = provideMetroPriceString(product, currency),
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}
