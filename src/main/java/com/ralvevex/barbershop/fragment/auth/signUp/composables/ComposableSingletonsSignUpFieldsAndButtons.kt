/*
 * Holds a reusable row-scoped button body that shows the sign-up string resource in uppercase,
 * shared across sign-up screens.
 */
package com.ralvevex.barbershop.fragment.auth.signUp.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

/**
 * Uppercasing happens at composition, after the resource lookup.
 */
val signUpButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.SIGN_UP).uppercase())
}
