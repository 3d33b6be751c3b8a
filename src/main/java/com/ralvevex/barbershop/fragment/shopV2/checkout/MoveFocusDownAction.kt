/*
 * Keyboard action handler that moves focus to the next field below and ignores the
 * KeyboardActionScope it receives.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class MoveFocusDownAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(keyboardScope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
