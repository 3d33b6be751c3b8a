/*
 * Shows one drop-down entry's label by turning the stored item into text through the given title
 * function.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class WineryDropDownItemText(
  private val titleFactory: (Any) -> String,
  private val item: Any,
) {
  @Composable
  operator fun invoke(
    rowScope: RowScope,
  ) {
    // The row scope argument is not used; only the title text is drawn.
    Text(text = titleFactory(item))
  }
}
