/*
 * Draws a clickable row whose background is a horizontal gradient of the given colors, shaped by
 * the given shape and raised by a shadow, with the caller's content centered inside. All styling
 * comes from the caller. The function only chains modifiers in a fixed order onto the caller's
 * modifier.
 */
package com.ralvevex.barbershop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Composable
fun GradientButton(
    modifier: Modifier,
    shape: Shape,
    elevation: Dp,
    colors: List<Color>,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable() (RowScope.() -> Unit)
) {
    // Modifiers apply in chain order. The click area and ripple cover the whole row, including the
    // padding. The shadow is cast from the shape under the background, and the gradient is filled
    // into that same shape. Padding comes last, so it insets only the content and not the
    // gradient.
    Row(
        modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                role = Role.Button,
                onClick = onClick
            )
            .shadow(
                elevation = elevation,
                shape = shape,
            )
            .background(
                brush = Brush.horizontalGradient(
                    colors = colors,
                ),
                shape = shape,
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
