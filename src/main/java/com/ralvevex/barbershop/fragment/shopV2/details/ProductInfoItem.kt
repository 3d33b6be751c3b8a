/*
 * Lazy-list item at the top of the product details, with the product name on the left and, when a
 * variant is selected outside catalog mode, its price on the right. For a discounted variant, the
 * raw price passed through provideCappuccinoDiscount comes first, followed by the discounted
 * price. Reading selectedVariant.value during composition makes the row recompose whenever the
 * selected variant changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant

class ProductInfoItem(
    private val product: FullProductResponse,
    private val vm: ProductDetailsViewModel,
    private val selectedVariant: State<FullVariant?>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 28.dp, end = 30.dp, bottom = 32.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A weight of 1 gives the name all the width the price texts don't need, which pushes
            // the prices to the row's end and wraps long names.
            Text(
                text = product.name,
                style = MaterialTheme.typography.h2,
                modifier = Modifier.weight(1f),
            )
            // In catalog mode, or with no selected variant, only the name is shown.
            if (selectedVariant.value != null && !vm.isCatalog) {
                // The !! operators throw if isDiscount, the price, its value or the discount is
                // null, so a selected variant must carry all of them.
                if (selectedVariant.value?.isDiscount!!) {
                    Text(
                        text = provideCappuccinoDiscount(
                            vm.provideCurrencySymbol(),
                            selectedVariant.value?.price?.value!!
                        ),
                        modifier = Modifier.wrapContentWidth(),
                    )
                    // Puts an 8dp gap between the discount text and the final price.
                    Spacer(Modifier.width(8.dp))
                }
                // Price with the variant's percentage discount applied
                Text(
                    text = provideCappuccinoPrice(
                        vm.provideCurrencySymbol(),
                        selectedVariant.value?.price?.value!! * (1 - selectedVariant.value?.discount!! / 100)
                    ),
                    modifier = Modifier.wrapContentWidth(),
                )
            }
        }
    }

}
