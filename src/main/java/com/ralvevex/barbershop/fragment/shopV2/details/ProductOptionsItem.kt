/*
 * A lazy-list item showing the product's option groups, keyed by string, with 20 dp vertical
 * padding and clicks routed to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

internal class ProductOptionsItem(
    private val vm: ProductDetailsViewModel,
    private val options: State<Map<String, List<OptionWrapper>>?>,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // A null options state is shown as an empty map, so the item still composes in that case.
        // A new OptionClickFunction is built on each call.
        MetroProductOptions(
            modifier = Modifier.padding(vertical = 20.dp),
            options = options.value ?: mapOf(),
            onOptionClick = OptionClickFunction(vm)
        )
    }
}
