/*
 * Holds shared composable lambdas for the drawer: two dividers that run inside a lazy list item
 * scope and three icons drawn from drawable resources. Each is a top-level val, so its lambda is
 * created once and every caller reuses that same instance.
 */
package com.ralvevex.barbershop.activity.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

/**
 * Drawer list separator with 16dp horizontal and 12dp vertical insets. It is identical to secondInsetDivider.
 */
internal val insetDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
}

internal val secondInsetDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
}

/**
 * Tinted with the theme's primary color. A null contentDescription marks the icon as decorative
 * for accessibility services.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource( id = R.drawable.ic_profile_back),
        contentDescription = null,
        tint = MaterialTheme.colors.primary
    )
}

/**
 * Has no explicit tint, so it takes the default content color of where it is placed, unlike
 * backIcon.
 */
internal val chevronIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource( id = R.drawable.ic_chevron_right_profile),
        contentDescription = null
    )
}

/**
 * Same drawable and settings as chevronIcon.
 */
internal val secondChevronIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource( id = R.drawable.ic_chevron_right_profile),
        contentDescription = null
    )
}
