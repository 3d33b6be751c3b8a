package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
internal fun AnimatedVisibilityScope.MetroSearchToolbarContent(
  menuItems: List<MenuItem>
) = Row(
  modifier = Modifier,
  horizontalArrangement = Arrangement.Start,
  verticalAlignment = Alignment.Top
) {
  // Buttons appear left to right in list order, and an empty list leaves an empty row. Each tap
  // calls that item's own onClick.
  menuItems.forEach { item ->
    IconButton(onClick = item.onClick) {
      // BadgedBox draws the badge over the icon.
      BadgedBox(badge = { MetroSearchToolbarBadge(item) }, content = {
        Icon(
          modifier = Modifier,
          painter = painterResource(id = item.iconId),
          contentDescription = null
        )
      })
    }
  }
}
