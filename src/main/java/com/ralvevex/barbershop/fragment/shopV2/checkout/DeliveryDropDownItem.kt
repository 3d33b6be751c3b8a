/*
 * Renders, inside a lazy list item, a drop-down of delivery providers that is shown only while the
 * shared delivery type state equals DeliveryType.Delivery, fading and expanding in and fading and
 * shrinking out. While shown, it collects the view model's selected provider, expanded flag and
 * provider list as Compose state. It then builds a label from the selection and passes everything
 * to WineryDropDownTextField. Toggle and selection events go back to the view model, whose flows
 * then drive recomposition.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

internal class DeliveryDropDownItem(
    private val vm: CheckOutViewModel,
    private val context: Context,
    private val deliveryType: State<DeliveryType>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        AnimatedVisibility(
            deliveryType.value == DeliveryType.Delivery,
            enter = fadeIn(initialAlpha = 0.0f) + expandVertically(),
            exit = fadeOut(targetAlpha = 0.0f) + shrinkVertically()
        ) {
            // These collections run only while the animated content is in composition, so the
            // flows are not observed when pick-up is chosen.
            val selectedDeliveryProvider = vm.selectedDelivery.collectAsState()
            val isDeliveryDropDownExpanded = vm.isDeliveryDropDownExpanded.collectAsState()
            // The empty initial list means the drop-down has no items until the provider flow
            // first emits.
            val deliveryProviders = vm.deliveryProviders.collectAsState(initial = listOf())

            // Keyed on the selected provider, so the label is rebuilt only when the selection
            // changes. No selection gives an empty label, a null name becomes empty and a null
            // price shows as 0.0.
            val deliveryLabel = remember(selectedDeliveryProvider.value) {
                selectedDeliveryProvider.value?.let {
                    context.getString(
                        R.string.delivery_provider_with_price,
                        it.name.orEmpty(),
                        vm.provideCurrencySymbol(),
                        it.price?.value ?: 0.0f
                    )
                } ?: ""
            }

            // The title factory uses the same format as the label, so the collapsed text matches
            // the chosen entry in the list.
            WineryDropDownTextField(
                modifier = Modifier.fillMaxWidth(),
                text = deliveryLabel,
                onToggleDropDown = { vm.toggleDeliveryDropDown() },
                dropDownExpanded = isDeliveryDropDownExpanded.value,
                items = deliveryProviders.value,
                titleFactory = { item ->
                    context.getString(
                        R.string.delivery_provider_with_price,
                        item.name.orEmpty(),
                        vm.provideCurrencySymbol(),
                        item.price?.value ?: 0.0f
                    )
                },
                onItemSelected = {
                    vm.selectDeliveryProvider(it)
                },
            )
        }
    }
}
