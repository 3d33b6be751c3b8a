/*
 * Keyboard-action handler that moves focus one step down through the FocusManager it was built
 * with.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownAfterEmail(private val focusManager: FocusManager) :
    (KeyboardActionScope) -> Unit {
    /**
     * The action scope is ignored, so every invocation does the same thing.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
