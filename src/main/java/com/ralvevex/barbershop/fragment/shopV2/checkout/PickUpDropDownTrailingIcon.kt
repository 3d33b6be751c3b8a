package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class PickUpDropDownTrailingIcon(private val vm: CheckOutViewModel, private val isPickUpDropDownExpanded: State<Boolean>) {
    @Composable
    operator fun invoke() {
        // The chevron turns to 180 degrees while the pick-up list is open.
        val rotation = animateFloatAsState(if (isPickUpDropDownExpanded.value) 180f else 0f)
        PickUpDropDownButton(vm, rotation)
    }
}
