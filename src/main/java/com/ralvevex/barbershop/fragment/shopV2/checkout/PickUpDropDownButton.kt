/*
 * Draws a chevron icon button that asks the view model to toggle the pick-up dropdown on each tap.
 * The caller supplies the chevron's rotation angle as a State, so this button only displays that
 * angle.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

@Composable
fun PickUpDropDownButton(vm: CheckOutViewModel, endIconRotation: State<Float>)
{
    IconButton(onClick = {
        vm.togglePickUpDropDown()
    }) {
        // Reading endIconRotation.value during composition makes the button recompose whenever the
        // angle changes; the null content description leaves the icon unlabelled.
        Icon(
            painterResource(R.drawable.ic_chevron_down),
            null,
            Modifier.rotate(endIconRotation.value),
            MaterialTheme.colors.onSurface
        )
    }
}
