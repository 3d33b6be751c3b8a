/*
 * Lays out two round social sign-in buttons, Google on a white background and Facebook in its
 * brand color, side by side and centered in a parent column, forwarding each click to the caller's
 * lambda. The row picks each button's background color and drawable, and the shared circle button
 * draws that drawable at a fixed size.
 */
package com.ralvevex.barbershop.fragment.auth.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.auth.ui.facebookBrandColor

/**
 * The ColumnScope receiver is what allows Modifier.align(Alignment.CenterHorizontally) on the row,
 * so this can only be called inside a Column.
 */
@Composable
internal fun ColumnScope.SocialAuthButtonsRow(
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        SocialAuthCircleButton(
            onClick = onGoogleClick,
            backgroundColor = Color.White,
            iconRes = R.drawable.ic_auth_google,
        )
        SocialAuthCircleButton(
            onClick = onFacebookClick,
            backgroundColor = facebookBrandColor,
            iconRes = R.drawable.ic_auth_facebook,
        )
    }
}

@Composable
fun SocialAuthCircleButton(
    onClick: () -> Unit,
    backgroundColor: Color,
    @DrawableRes iconRes: Int,
) {
    // requiredSize forces 56dp whatever the parent allows, and 16dp padding on each side leaves 56
    // − 32 = 24dp, exactly the icon's required size.
    Button(
        onClick = onClick,
        modifier = Modifier.requiredSize(56.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = Color.Unspecified,
        ),
        contentPadding = PaddingValues(16.dp),
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.requiredSize(24.dp),
        )
    }
}
