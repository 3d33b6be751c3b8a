/*
 * Draws the checkout's Continue button as a rounded, full-width Material button. Its click goes
 * through ContinueClickReference to the view model's onContinueClick. The caller supplies the fade
 * alpha and whether the inputs are valid, and the button is disabled while they are not.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

/**
 * Full-width Continue button for an AnimatedVisibility block; a new alpha or validity from the
 * caller recomposes it.
 */
@Composable
internal fun AnimatedVisibilityScope.CappuccinoCheckoutFab(
    vm: CheckOutViewModel,
    fabAlpha: Float,
    areInputsValid: Boolean
) {
        // A new ContinueClickReference is built on each recomposition. Alpha is applied after the
        // padding and width, so the whole button fades. The disabled background is set to the
        // theme's primary color, which keeps the background the same as the default enabled one
        // when the inputs are invalid.
        Button(
            onClick = ContinueClickReference(vm),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .alpha(fabAlpha),
            shape = CircleShape,
            contentPadding = PaddingValues(all = 16.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 16.dp),
            enabled = areInputsValid,
            colors = ButtonDefaults.buttonColors(disabledBackgroundColor = MaterialTheme.colors.primary),
        ) {
            Text(text = stringResource(R.string.continue_title))
        }
}
