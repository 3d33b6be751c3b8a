package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.ui.recycler.noOpsOnClick

// Draws one product card with its image, status badge, name, price and favorite button.
@ExperimentalMaterialApi
@Composable
fun MetroProductListItem(
    product: ShortProductResponse,
    onFavoriteClick: () -> Unit = noOpsOnClick,
    onCardClick: () -> Unit = noOpsOnClick,
    currency: String,
    isCatalog: Boolean,
) {
    // The box is 18dp taller than the 100dp card. The 36dp favorite button sits at its bottom end,
    // spanning 82dp to 118dp, so half of it hangs below the card's bottom edge.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(118.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Pinned to the top so the spare 18dp stays below the card for the button overhang.
        Card(
            modifier = Modifier
                .height(100.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            shape = RectangleShape,
            backgroundColor = Color.White,
            elevation = 24.dp,
            onClick = onCardClick,
        ) {
            Row {
                Box(contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = rememberImagePainter(
                            data = product.imageUrl
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(104.dp),
                        contentScale = ContentScale.Crop,
                    )

                    // The order of the branches sets priority: out of stock beats a discount,
                    // which beats the new badge, so at most one label shows.
                    val labelTitle = when {
                        product.firstVariant.isOutOfStock() -> stringResource(R.string.OUT_OF_STOCK)
                        product.firstVariant.isDiscount() -> stringResource(
                            R.string.discount_formatted,
                            product.firstVariant.discount
                        )
                        product.isRecentlyAdded() -> stringResource(R.string.NEW)
                        else -> null
                    }

                    if (product.isDigital()) {
                        // The outer 8dp padding offsets the badge from the corner. The 4dp inner
                        // padding inside the 24dp translucent circle leaves a 16dp glyph.
                        Icon(
                            painter = painterResource(R.drawable.ic_digital_product),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .size(24.dp)
                                .background(brush = SolidColor(Color.White), shape = CircleShape, alpha = 0.5f)
                                .padding(4.dp),
                            tint = MaterialTheme.colors.primary,
                        )
                    }

                    // Catalog mode hides this label and the price, leaving only image, name and
                    // favorite button.
                    if (labelTitle != null && !isCatalog) {
                        val shape = RoundedCornerShape(50)
                        // A percent value of 50 rounds the ends fully, giving a pill whatever the
                        // text length.
                        Text(
                            text = labelTitle,
                            modifier = Modifier
                                .padding(8.dp)
                                .background(
                                    color = MaterialTheme.colors.primary,
                                    shape = shape,
                                )
                                .padding(horizontal = 6.dp, vertical = 4.dp),
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }

                Column(Modifier.padding(horizontal = 16.dp)) {
                    // Kept to one unwrapped line so long names are cut with an ellipsis instead of
                    // growing the fixed 100dp card.
                    Text(
                        text = product.name,
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = Color(0xFF9B9B9B),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                    if (!isCatalog) {
                        Text(
                            text = provideMetroPriceString(product, currency),
                            style = MaterialTheme.typography.subtitle2,
                        )
                    }
                }
            }
        }

        // Declared after the card so it draws above it. Its 24dp resting elevation matches the
        // card's, and it rises to 36dp when pressed.
        Button(
            onClick = onFavoriteClick,
            elevation = ButtonDefaults.elevation(24.dp, 36.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = Color.Unspecified
            ),
            contentPadding = PaddingValues(6.dp),
            shape = CircleShape,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(36.dp),
        ) {
            Icon(
                painter = painterResource(
                    if (product.isFavorite()) R.drawable.ic_metro_like_enabled else R.drawable.ic_metro_like_disabled
                ),
                contentDescription = null
            )
        }
    }
}

@Composable
fun MetroProductDiscountFeaturedListItem(
    product: ShortProductResponse,
    onFavoriteClick: () -> Unit = noOpsOnClick,
    currency: String,
) {
    Box(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // The extra 36dp top and 16dp bottom make the box 152dp tall around 100dp cards. The 36dp
        // button at the bottom end then spans 116dp to 152dp and overlaps the cards' bottom
        // (136dp) by 20dp. The 16dp end padding makes it overhang the image card's right edge by
        // 20dp.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 16.dp, top = 36.dp)
        ) {
            // Weight makes this card take all width left after the fixed 120dp image card.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp),
                shape = ShopsShapes.large,
                backgroundColor = Color.White,
                elevation = 12.dp,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.padding(10.dp)
                ) {
                    // The minimum height equals the 22sp line height, so the price keeps its
                    // position even when the name is empty.
                    Text(
                        text = product.name,
                        modifier = Modifier
                            .defaultMinSize(minHeight = 22.dp)
                            .fillMaxWidth(),
                        color = MetroGrey,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.subtitle1.copy(
                            lineHeight = 22.sp
                        ),
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = provideMetroPriceString(product, currency),
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
            Card(
                modifier = Modifier.height(100.dp),
                shape = ShopsShapes.large,
                backgroundColor = Color.White,
            ) {
                Image(
                    painter = rememberImagePainter(
                        data = product.imageUrl,
                        builder = {
                            crossfade(true)
                        }),
                    modifier = Modifier
                        .width(120.dp)
                        .height(100.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // With enabled = false, the third elevation value, the disabled one of 0dp, is what
        // applies.
        Button(
            onClick = onFavoriteClick,
            enabled = false,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(36.dp),
            elevation = ButtonDefaults.elevation(24.dp, 36.dp, 0.dp, 0.dp, 0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = Color.Unspecified
            ),
            contentPadding = PaddingValues(6.dp)
        ) {
            // An unspecified tint applies no color filter, so the like drawables keep their own
            // colors.
            Icon(
                painter = painterResource(
                    if (product.isFavorite()) R.drawable.ic_metro_like_enabled else R.drawable.ic_metro_like_disabled
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
