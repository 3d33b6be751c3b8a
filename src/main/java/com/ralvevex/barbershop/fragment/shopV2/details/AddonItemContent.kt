package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper

/**
 * index is the position in selectedAddons, not the lazy index. The first item gets 10dp on top and the
 * last gets 36dp below. Between items, 5dp plus 5dp gives a 10dp gap. A single add-on gets both
 * ends.
 */
internal class AddonItemContent(
    private val index: Int,
    private val selectedAddons: List<AddonWrapper>,
    private val addonWrapper: AddonWrapper,
    private val vm: ProductDetailsViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        CappuccinoDetailsAddonItem(
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = if (index == 0) 10.dp else 5.dp,
                    end = 30.dp,
                    bottom = if (index == selectedAddons.lastIndex) 36.dp else 5.dp
                ),
            onDeleteClick = { vm.deleteAddon(addonWrapper.addon.id) },
            imageUrl = addonWrapper.addon.imageUrl,
            name = addonWrapper.addon.name,
            price = stringResource(
                R.string.price_formatted_to_two_decimals_left,
                vm.provideCurrencySymbol(),
                addonWrapper.addon.price.value
            )
        )
    }
}
