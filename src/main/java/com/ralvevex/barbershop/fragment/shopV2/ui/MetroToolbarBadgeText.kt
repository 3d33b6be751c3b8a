/*
 * Shows a toolbar item's badge count as small white text in the Avenir Black font. The badge is
 * drawn only when the count is positive.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

@Composable
internal fun BoxScope.MetroToolbarBadgeText(
  item: MenuItem
) {
  // A null counter counts as 0, so null, zero and negative counts draw nothing. For example, a
  // count of 3 shows "3".
  if ((item.badgeCounter ?: 0) > 0) {
    Text(
      text = item.badgeCounter.toString(),
      color = Color.White,
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.avenir_black))
    )
  }
}
