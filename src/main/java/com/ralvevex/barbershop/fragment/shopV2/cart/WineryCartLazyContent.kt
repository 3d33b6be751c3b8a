/*
 * Builds the cart screen's lazy list content as a function object that is handed a LazyListScope.
 * It emits either an empty-cart item, or one entry per cart product followed by a totals row. Each
 * product entry shows the product row and then each of its addons as a swipeable card laid over a
 * remove action. Button and swipe callbacks are action objects built from the view model and the
 * item. Cart contents are read from the State on each invoke, while expanded ids and the total are
 * read inside the item composables.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.view.draggableCard.DraggableCard

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed wherever LazyColumn content
 * lambda is expected.
 */
internal class WineryCartLazyContent(
    private val onContinueClick: () -> Unit,
    private val vm: CartViewModel,
    private val expandedCardIds: State<List<Int>>,
    private val totalAmount: State<Float?>,
    private val cart: State<List<ProductWithAddons>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty cart emits only the empty-state item, so no totals row is shown.
        if (cart.value.isEmpty()) {
            lazyColumn.item { WineryCartEmptyContent(onContinueClick)(this) }
        } else {
            // ProductIdSelector provides the item keys, letting Compose match product entries
            // across cart changes instead of by position.
            lazyColumn.items(cart.value, key = ProductIdSelector) { productItem ->
                WineryCartProductItem(
                    Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                    productItem.product, vm.provideCurrencySymbol(),
                    DecreaseProductAction(vm, productItem), IncreaseProductAction(vm, productItem)
                )
                Divider(Modifier.padding(start = 16.dp))
                productItem.addons.forEach { addon ->
                    // Swipeable addon card laid over its action
                    Box(Modifier.fillMaxWidth(), Alignment.TopStart) {
                        // The action is drawn first, so it sits beneath the card at the end edge;
                        // its 110 dp width matches the 110 passed as the card's offset.
                        WineryCartAddonAction(Modifier.align(Alignment.CenterEnd), 110.dp, RemoveAddonAction(vm, addon))
                        DraggableCard(
                            isRevealed = expandedCardIds.value.contains(addon.id),
                            cardOffset = getDp(110f),
                            content = { DraggableAddonCard(addon, vm)(this) },
                            onExpand = ExpandAddonAction(vm, addon),
                            onCollapse = CollapseAddonAction(vm, addon)
                        )
                    }
                    Divider(Modifier.padding(start = 108.dp))
                }
            }
            lazyColumn.item {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, end = 18.dp, top = 44.dp),
                    Arrangement.Start, Alignment.Top
                ) {
                    // weight(1f) gives the label all remaining width, pushing the amount to the
                    // row's end.
                    Text(
                        text = stringResource(R.string.total_amount),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.subtitle2,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(
                            R.string.price_formatted_to_two_decimals_left, vm.provideCurrencySymbol(), totalAmount.value ?: 0f
                        ),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.h3
                    )
                }
            }
        }
    }
}
