/*
 * Draws the toolbar's navigation icon from a drawable resource id, tinted black.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The icon itself is not clickable, so the caller must handle any taps.
 */
@Composable
internal fun MetroToolbarNavIcon(navIconRes: Int) = Icon(
  modifier = Modifier,
  painter = painterResource(id = navIconRes),
  contentDescription = null,
  tint = Color.Black
)
