/*
 * Draws the chevron-down icon as a decorative composable lambda object, rotated by an angle held
 * in a State that the caller owns.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

internal class ExpandArrowIcon(private val arrowAngle: State<Float>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The angle is read during composition, so each change to the State redraws the rotation.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier.rotate(arrowAngle.value),
        )
    }
}
