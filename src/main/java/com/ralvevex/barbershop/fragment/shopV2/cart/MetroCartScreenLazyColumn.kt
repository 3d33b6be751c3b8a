/*
 * Builds the cart screen's lazy list from observed state. invoke reads cart.value and, if it is
 * not empty, adds one row per product through ItemContentLambda, then a total row that shows the
 * currency symbol and the total, using 0 when totalPrice is null. An empty cart gets only the
 * shared empty-cart placeholder item.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor

internal class MetroCartScreenLazyColumn(
    private val cart: State<List<ProductWithAddons>>,
    private val vm: CartViewModel,
    private val totalPrice: State<Float?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Cart items followed by the total row; a placeholder when the cart is empty
        if (cart.value.isNotEmpty()) {
            // Read once, so the item count and the rows built by ItemContentLambda index into the
            // same list.
            val items = cart.value
            // No key is given, so rows are identified by their position.
            lazyListScope.items(items.size, null, ItemContentLambda(items, vm))
            lazyListScope.item {
                Row(modifier = Modifier
                    .padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 32.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(text = stringResource(id = R.string.total_amount), color = metroGrayColor, style = MaterialTheme.typography.subtitle2)
                    Spacer(modifier = Modifier.weight(1f))
                    // A null total is passed as 0f, so the row still shows a price before the
                    // total is known.
                    Text(text = stringResource(id = R.string.price_formatted_to_two_decimals_right, vm.provideCurrencySymbol(), totalPrice.value ?: 0f), style = MaterialTheme.typography.subtitle1)
                }
            }
        } else {
            lazyListScope.item(content = ComposableSingletonsMetroCartScreen.emptyCartPlaceholder)
        }
    }
}

/**
 * Builds the content for one row from items[index]; each row gets its own action objects bound to
 * vm and that product, while DeleteAddonAction receives only vm.
 */
private fun ItemContentLambda(
    items: List<ProductWithAddons>,
    vm: CartViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    MetroCartItem(
        Modifier.padding(vertical = 8.dp),
        item,
        vm.provideCurrencySymbol(),
        DecreaseProductCountAction(vm, item),
        IncreaseProductCountAction(vm, item),
        RemoveProductAction(vm, item),
        AddToFavouriteAction(vm, item),
        DeleteAddonAction(vm)
    )
}
