/*
 * Renders the delivery-method dropdown field as the body of an animated-visibility block. The
 * field shows the chosen delivery text and uses the delivery trailing button to open and close.
 * Its menu holds one row per delivery provider. The field's expanded flag and the arrow's angle
 * both read the same State, so the open menu and the arrow stay in step, while toggling and
 * selection go through the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroDropDownField

class DeliveryDropDownVisibility(
    private val deliveryValue: String,
    private val vm: CheckOutViewModel,
    private val isDeliveryDropDownExpanded: State<Boolean>,
    private val deliveryProviders: State<List<DeliveryResponse>>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading isDeliveryDropDownExpanded.value here recomposes the field whenever the flag
        // changes.
        MetroDropDownField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp, start = 16.dp, end = 16.dp),
            value = deliveryValue,
            hintRes = R.string.DELIVERY_METHOD,
            trailingIcon = { DeliveryDropDownTrailingIcon(vm, isDeliveryDropDownExpanded)() },
            content = { DeliveryProvidersContent(deliveryProviders, vm)(this) },
            expanded = isDeliveryDropDownExpanded.value
        )
    }

}
