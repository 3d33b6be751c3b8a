/*
 * Draws a Material button with 10dp rounded corners, the theme's primary color as background and
 * white content, labeled from a string resource; taps go straight to the caller's onButtonClick.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ButtonAbout(
    modifier: Modifier = Modifier,
    @StringRes stringResId: Int,
    onButtonClick: () -> Unit
) {
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = Color.White,
        )
    ) {
        // The label is looked up by resource id during composition, so a missing or non-string id
        // fails here.
        Text(stringResource(id = stringResId))
    }
}
