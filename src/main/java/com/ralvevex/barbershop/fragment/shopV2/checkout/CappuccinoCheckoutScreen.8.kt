package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Stateless: the caller owns selection, and a click only calls onClick, so the look changes only
 * once the caller passes a new isSelected.
 */
@Composable
fun CappuccinoPaymentProviderButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Each visual property animates on its own when isSelected flips, so the shadow rises from 0
    // to 16 dp together with the color fades.
    val elevation = animateDpAsState(
        targetValue = if (isSelected) 16.dp else 0.dp
    )
    val borderColor = animateColorAsState(
        targetValue = if (isSelected) Color.Unspecified else MaterialTheme.colors.onSurface
    )
    val backgroundColor = animateColorAsState(
        targetValue = if (isSelected) Color.White else MaterialTheme.colors.background
    )
    val textColor = animateColorAsState(
        targetValue = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    )
    // Padding comes after clickable, so the 18 dp inset is part of the tappable pill, not a dead
    // margin.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = elevation.value,
                shape = CircleShape
            )
            .background(
                color = backgroundColor.value,
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = borderColor.value,
                shape = CircleShape
            )
            .clickable(
                onClick = onClick
            )
            .padding(18.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.button,
            color = textColor.value
        )
    }
}
