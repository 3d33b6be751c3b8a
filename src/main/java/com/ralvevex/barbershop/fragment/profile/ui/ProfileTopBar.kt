/*
 * Draws a 56dp-tall, full-width profile top bar with a start-aligned button that calls onNavClick,
 * a centred 20sp title from a string resource, and an optional end icon button. Only titleId is
 * required; both click handlers default to doing nothing.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ProfileTopBar(
    onNavClick: () -> Unit = {},
    @StringRes titleId: Int,
    @DrawableRes endIconRes: Int? = null,
    onEndIconClick: () -> Unit = {}
) {
    // Box stacks its children on top of each other, so each child sets its own position with
    // align.
    Box(modifier = Modifier
        .requiredHeight(56.dp)
        .fillMaxWidth()
    ) {
        IconButton(
            onClick = onNavClick,
            modifier = Modifier.align(Alignment.CenterStart),
            content = {  }
        )
        Text(
            text = stringResource(titleId),
            modifier = Modifier.align(Alignment.Center),
            fontSize = 20.sp
        )
        // The end button is composed only when endIconRes is non-null; with null the bar holds
        // just the start button and the title.
        endIconRes?.let {
            IconButton(
                onClick = onEndIconClick,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                // A null contentDescription gives accessibility services no label to announce for
                // this icon.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }
        }
    }
}
