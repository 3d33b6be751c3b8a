/*
 * Draws one lazy-list row with the selected variant's current price, a struck-through old price
 * when discounted, and an out-of-stock or discount badge. The variant comes from the view model's
 * selectedVariant flow, collected as Compose state starting at null. Until a value arrives, the
 * product's first variant is used, and first() throws if variants is empty. When vm.isCatalog is
 * true, the price column and badge are hidden and only the spacer stays in the row.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

@Composable
internal fun LazyItemScope.WineryVariantPriceItem(vm: ProductDetailsViewModel, product: FullProductResponse) {

    // Falls back to the first variant until one is selected
    val variant = vm.selectedVariant.collectAsState(null).value ?: product.variants.first()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, top = 24.dp, end = 18.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Discount is a percentage of the base price
        val price = with(variant) { if (isDiscount) price.value * (100 - discount) / 100 else price.value }
        // Null means the variant has no discount, and that is what decides whether the
        // strikethrough line below is drawn.
        val oldPrice = with(variant) { if (isDiscount) this.price.value else null }

        if (!vm.isCatalog) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The current price is formatted through the string resource with the currency
                // symbol from the view model; the old price uses the same resource so both lines
                // match.
                Text(
                    text = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        price
                    ),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.h2
                )
                if (oldPrice != null) {
                    Text(
                        text = stringResource(
                            R.string.price_formatted_to_two_decimals_left,
                            vm.provideCurrencySymbol(),
                            oldPrice

                        ),
                        style = TextStyle(
                            color = MaterialTheme.colors.onBackground,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400
                        ),
                        textDecoration = TextDecoration.LineThrough
                    )

                }

            }
        }

        // The weighted spacer takes all leftover width, pushing the badge to the end of the row
        // even when the price column is hidden.
        Spacer(modifier = Modifier.weight(1f))
        with(variant) {

            // The badge appears only outside catalog mode and only when the variant is discounted
            // or out of stock.
            if ((isDiscount || isOutOfStock) && !vm.isCatalog) {

                // Out of stock takes priority over a discount when both flags are set. Because of
                // the enclosing condition, one of the first two branches always matches.
                val badgeText = when {
                    isOutOfStock -> stringResource(id = R.string.OUT_OF_STOCK)
                    isDiscount -> stringResource(id = R.string.discount_formatted, discount)
                    else -> ""
                }

                // The badge is at least 52 by 28 dp, has a primary-colored rounded background and
                // centers its caption text.
                Text(
                    text = badgeText,
                    modifier = Modifier
                        .defaultMinSize(52.dp, 28.dp)
                        .shadow(8.dp)
                        .background(
                            color = MaterialTheme.colors.primary, shape = RoundedCornerShape(4.dp)
                        )
                        .padding(8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
