/*
 * Renders the inside of a cart button as three parts in a row: a boxed product count, a centered
 * go-to-cart label and the formatted cart total. Count and total arrive as State, so reading their
 * values here makes the content recompose when the cart changes, and the currency symbol comes
 * from the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

@Composable
fun RowScope.CartButtonContent(
    vm: ProductsViewModel,
    cartProductQuantity: State<Int>,
    cartTotalPrice: State<Float?>
) {
    // Background is applied before padding, so the translucent box also covers the 12dp padding,
    // and the 44dp minimum keeps it that size for short counts.
    val modifier = Modifier
        .defaultMinSize(minWidth = 44.dp, minHeight = 44.dp)
        .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(4.dp))
        .padding(12.dp)
    Text(
        text = stringResource(R.string.products_count, cartProductQuantity.value),
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary
    )
    // weight is only available in RowScope, which is why this function extends it; the label fills
    // the width left by count and price.
    val labelModifier = Modifier.weight(1f)
    Text(
        text = stringResource(R.string.GO_TO_CART),
        modifier = labelModifier,
        color = MaterialTheme.colors.onPrimary, textAlign = TextAlign.Center
    )
    // A null total is shown as zero rather than hiding the price.
    Text(
        text = stringResource(
            R.string.price_formatted_to_two_decimals_left,
            vm.provideCurrencySymbol(),
            cartTotalPrice.value ?: 0f
        ),
        color = MaterialTheme.colors.onPrimary
    )
}
