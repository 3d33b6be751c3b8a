package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun PickUpDropDownButton(
    vm: CheckOutViewModel,
    isPickUpDropDownExpanded: State<Boolean>
) {
    // Animates the chevron between 0° when collapsed and 180° when expanded whenever the flag
    // changes.
    val rotation = animateFloatAsState(
        targetValue = if (isPickUpDropDownExpanded.value) 180f else 0f
    )

    val onClick = TogglePickUpDropDownFunction(vm)

    IconButton(
        onClick = onClick
    ) {
        PickUpDropDownIcon(rotation)
    }
}
