package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(private val controller: SoftwareKeyboardController?) : Function1<KeyboardActionScope, Unit> {
  override fun invoke(p1: KeyboardActionScope) {
    // A null controller makes this do nothing; the action scope is unused.
    controller?.hide()
  }

}
