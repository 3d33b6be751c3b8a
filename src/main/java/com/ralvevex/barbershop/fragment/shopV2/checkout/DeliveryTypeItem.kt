/*
 * Draws one radio option for a delivery type, checked only while the shared delivery-type state
 * equals this item's type.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

class DeliveryTypeItem(
    private val type: DeliveryType,
    private val deliveryTypeState: State<DeliveryType>,
    private val vm: CheckOutViewModel
) {
    @Composable
    operator fun invoke() {
        // The when is exhaustive over PickUp and Delivery, so a new DeliveryType value stops this
        // compiling until it gets a label.
        val key = when (type) {
            DeliveryType.PickUp -> R.string.pick_up
            DeliveryType.Delivery -> R.string.DELIVERY
        }
        // A new DeliveryTypeSelected is built on each recomposition, and because it ignores the
        // checked flag, any change reports this item's type.
        WineryRadioButton(
            isChecked = deliveryTypeState.value == type,
            onCheckedChange = DeliveryTypeSelected(vm, type),
            text = stringResource(id = key)
        )
    }
}
