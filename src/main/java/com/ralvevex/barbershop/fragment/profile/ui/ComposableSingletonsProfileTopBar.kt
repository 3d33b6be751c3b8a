/*
 * Holds a back icon as a reusable composable lambda, tinted with the theme's primary color and
 * with no content description.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ralvevex.barbershop.R

val profileBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_profile_back),
        contentDescription = null,
        tint = MaterialTheme.colors.primary,
    )
}
