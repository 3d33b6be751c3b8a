/*
 * Draws a downward arrow icon with no content description, rotated by the angle the given State
 * holds.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

internal class WineryDropDownArrowIcon(
  private val arrowRotation: State<Float>,
) {
  @Composable
  operator fun invoke() {
    // Reading the State inside the composable makes the icon recompose each time the angle
    // changes.
    val modifier: Modifier = Modifier.rotate(arrowRotation.value)
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_down),
      contentDescription = null,
      modifier = modifier,
    )
  }
}
