/*
 * Holds reusable composable content lambdas for the profile screen's buttons and top bar, kept as
 * top-level values so every caller shares one instance. Two of them take a Boolean edit-mode flag
 * and choose between text and an icon.
 */
package com.ralvevex.barbershop.fragment.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvevex.barbershop.R

internal val changePasswordText: @Composable RowScope.() -> Unit = {
    Text("Change password")
}

internal val logOutButtonContent: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Log out",
            modifier = (Modifier
                .weight(1.0f))
        )
    }

/**
 * True shows the Cancel text and false shows the back icon, both tinted with the theme's primary
 * color.
 */
internal val backOrCancelContent: @Composable (Boolean) -> Unit = { it: Boolean ->
    if (it) {
        Text(
            stringResource(R.string.cancel),
            color = MaterialTheme.colors.primary
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_back_shop_template),
            null,
            tint = MaterialTheme.colors.primary
        )
    }
}

/**
 * True shows a semibold Save label and false shows an edit icon with no content description.
 */
internal val editOrSaveContent: @Composable (Boolean) -> Unit = { it: Boolean ->
    if (it) {
        Text(
            stringResource(R.string.save),
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.W600
        )
    } else {
        Icon(
            Icons.Default.Edit,
            null,
            tint = MaterialTheme.colors.primary
        )
    }
}

internal val cancelButtonContent: @Composable RowScope.() -> Unit =
    {
        Text(stringResource(R.string.cancel))
    }
