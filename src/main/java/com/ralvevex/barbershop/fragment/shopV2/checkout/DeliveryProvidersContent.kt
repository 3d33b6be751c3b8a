/*
 * Lists delivery providers as clickable text rows in the dropdown's column, with a divider between
 * rows. Each row shows the provider's name, the currency symbol and the price, and tapping it
 * passes that provider to the view model's selectDeliveryProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

class DeliveryProvidersContent(
    private val deliveryProviders: State<List<DeliveryResponse>>,
    private val vm: CheckOutViewModel
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val providers = deliveryProviders.value
        // An empty list draws nothing; with three providers, dividers follow only the first and
        // second rows.
        providers.forEachIndexed { index, provider ->
            val modifier = Modifier
                .clickable { vm.selectDeliveryProvider(provider) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
            // A null name formats as an empty string and a missing price as 0f, so each format
            // argument in the resource gets a non-null value.
            Text(
                modifier = modifier,
                text = stringResource(
                    R.string.delivery_provider_with_price,
                    provider.name.orEmpty(),
                    vm.provideCurrencySymbol(),
                    provider.price?.value ?: 0f,
                ),
                style = MaterialTheme.typography.body1
            )
            // The divider check uses lastIndex of the State's current list, so no divider follows
            // the final row.
            if (index != deliveryProviders.value.lastIndex) {
                Divider()
            }
        }
    }
}
