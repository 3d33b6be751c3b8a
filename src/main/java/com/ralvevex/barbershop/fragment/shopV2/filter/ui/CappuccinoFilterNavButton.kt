/*
 * Shows a back-arrow icon button that passes clicks to the caller's callback rather than to a view
 * model.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun CappuccinoFilterNavButton(
    onNavClick: () -> Unit,
) = run {
    IconButton(onClick = onNavClick) {
        // A null content description marks the icon as decorative, so accessibility services give
        // it no label.
        Icon(imageVector = Icons.Rounded.ArrowBack, contentDescription = null)
    }
}
