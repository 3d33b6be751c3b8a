/*
 * Builds the delivery dropdown's trailing button: it animates the arrow from the expanded flag and
 * calls the view model's toggle when tapped.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class DeliveryDropDownTrailingIcon(private val vm: CheckOutViewModel, private val isDeliveryDropDownExpanded: State<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // True targets 180f, which points the chevron up, and false returns it to 0f; the
        // animation runs between these two values.
        val rotation = animateFloatAsState(if (isDeliveryDropDownExpanded.value) 180f else 0f)
        IconButton(
            onClick = ToggleDeliveryDropDownAction(vm),
            content = {
                DeliveryArrowIcon(rotation)()
            }
        )
    }
}
