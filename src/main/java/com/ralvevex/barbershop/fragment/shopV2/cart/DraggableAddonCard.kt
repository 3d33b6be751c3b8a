/*
 * Draws one cart addon as a full-width row through WineryCartAddonItem. Its minus and plus buttons
 * get callback objects that pass this addon's id to the same view model that supplies the currency
 * symbol.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity

class DraggableAddonCard(
    private val addon: AddonEntity,
    private val vm: CartViewModel
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        WineryCartAddonItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 108.dp, top = 16.dp, bottom = 16.dp),
            addon = addon,
            currency = vm.provideCurrencySymbol(),
            onDecreaseClick = DecreaseAddonAction(vm, addon),
            onIncreaseClick = IncreaseAddonAction(vm, addon)
        )
    }
}
