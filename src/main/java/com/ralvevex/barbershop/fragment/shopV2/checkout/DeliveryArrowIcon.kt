/*
 * Draws the chevron-down icon rotated by an angle read from a State, so a dropdown arrow can turn
 * as that State changes; it adds no click handling or content description.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.ralvevex.barbershop.R

class DeliveryArrowIcon(private val rotation: State<Float>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading rotation.value during composition subscribes this icon to the State, so each new
        // angle redraws it.
        val modifier = Modifier.rotate(rotation.value)
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            modifier = modifier,
            contentDescription = null
        )
    }
}
