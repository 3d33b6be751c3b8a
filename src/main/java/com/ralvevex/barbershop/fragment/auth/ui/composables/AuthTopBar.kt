/*
 * Draws the top bar for the auth screens, with a back icon button at the start and a round close
 * button at the end of a fixed-height row. The bar keeps no state. Both taps go straight to the
 * caller's callbacks, so the caller decides what back and close do.
 */
package com.ralvevex.barbershop.fragment.auth.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.auth.ui.FocusedBorderColor
import com.ralvevex.barbershop.fragment.auth.ui.LightGrayColor

/**
 * The caller's modifier comes first, so the width, height and end padding below are chained after
 * whatever it sets.
 */
@Composable
internal fun AuthTopBar(
    modifier: Modifier = Modifier, onBackClick: () -> Unit, onCloseClick: () -> Unit
) {
    // With exactly two children, SpaceBetween pins back to the start and close to the end.
    // requiredHeight keeps 52dp even under tighter parent constraints.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(52.dp)
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBackClick
        ) {
            Icon(
                painterResource(id = R.drawable.ic_profile_back),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }
        // A circular Button gives a filled 44dp disc. Null elevation removes its shadow, and 10dp
        // padding leaves 24dp for the icon (44 - 2×10).
        Button(
            modifier = Modifier.requiredSize(44.dp),
            onClick = onCloseClick,
            elevation = null,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LightGrayColor, contentColor = FocusedBorderColor
            ),
            contentPadding = PaddingValues(10.dp)
        ) {
            // With no tint passed, the icon takes the button's contentColor, FocusedBorderColor.
            Icon(painterResource(id = R.drawable.ic_close), contentDescription = null)
        }
    }
}
