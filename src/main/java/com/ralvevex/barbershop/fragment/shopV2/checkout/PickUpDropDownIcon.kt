/*
 * Draws the chevron-down icon turned by the angle held in a Float state, with no content
 * description.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.ralvevex.barbershop.R

@Composable
internal fun PickUpDropDownIcon(rotation: State<Float>) {
    Icon(
        painter = painterResource(R.drawable.ic_chevron_down),
        contentDescription = null,
        modifier = Modifier.rotate(rotation.value)
    )
}
