/*
 * Draws one toolbar menu item as a clickable icon. The item's icon resource is painted inside an
 * IconButton, and taps call the item's own onClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Declared on BoxScope, so it can only be called from inside a Box content lambda.
 */
@Composable
internal fun BoxScope.MetroToolbarActionButton(item: MenuItem) = IconButton(onClick = item.onClick, content = {
  Icon(
    modifier = Modifier,
    painter = painterResource(id = item.iconId),
    contentDescription = null
  )
})
