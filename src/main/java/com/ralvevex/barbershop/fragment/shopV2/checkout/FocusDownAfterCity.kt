/*
 * A keyboard-action callback for the city field that ignores its scope and moves focus down one
 * field through the supplied FocusManager.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class FocusDownAfterCity(private val focusManager: FocusManager): Function1<KeyboardActionScope, Unit> {
  override fun invoke(scope: KeyboardActionScope) {
    focusManager.moveFocus(FocusDirection.Down)
  }
}
