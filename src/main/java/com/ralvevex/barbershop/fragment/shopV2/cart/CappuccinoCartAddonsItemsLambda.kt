/*
 * Renders one addon row of the lazy cart list. It looks up the addon by row index and passes its
 * fields to CappuccinoCartAddonItem, with the price formatted using the view model's currency
 * symbol. Each button sends the addon's id to the matching CartViewModel delete or count call.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity

internal class CappuccinoCartAddonsItemsLambda(
    private val items: List<AddonEntity>,
    private val vm: CartViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, ind: Int) {
        // ind must be a valid index into items. The scope argument is not used.
        val item = items[ind]
        CappuccinoCartAddonItem(
            imageUrl = item.imageUrl,
            name = item.name,
            price = stringResource(
                id = R.string.price_formatted_to_two_decimals_left,
                vm.provideCurrencySymbol(),
                item.price
            ),
            onDeleteClick = { vm.deleteAddon(item.id) },
            onDecreaseClick = { vm.decreaseAddonCount(item.id) },
            onIncreaseClick = { vm.increaseAddonCount(item.id) },
            quantity = item.quantity
        )
    }
}
