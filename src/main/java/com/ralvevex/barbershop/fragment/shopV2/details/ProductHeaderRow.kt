/*
 * Renders the product header row, with the name on the left and the selected variant's price on
 * the right. Reading selectedVariant.value inside the composable makes the row recompose when the
 * selection changes. The product and view model are fixed at construction.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant

internal class ProductHeaderRow(
    private val product: FullProductResponse,
    private val vm: ProductDetailsViewModel,
    private val selectedVariant: State<FullVariant?>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 8.dp)
        ) {
            // weight(1f) gives the name all width left after the price, so a long name takes less
            // room instead of pushing the price out.
            Text(
                text = product.name,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.weight(1f)
            )
            // The price is shown only for a selected variant outside of catalog mode
            if (selectedVariant.value != null && !vm.isCatalog) {
                // The !! reads rely on the null check above. The discount flag, currency symbol,
                // raw price value and discount are passed to provideMetroPrice to build the price
                // text.
                Text(
                    text = provideMetroPrice(
                        selectedVariant.value!!.isDiscount,
                        vm.provideCurrencySymbol(),
                        selectedVariant.value!!.price.value,
                        selectedVariant.value!!.discount
                    ),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}
