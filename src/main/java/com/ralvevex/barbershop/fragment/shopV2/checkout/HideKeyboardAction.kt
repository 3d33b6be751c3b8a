/*
 * Keyboard-action callback that hides the software keyboard. It ignores the action scope, and does
 * nothing when the controller is null.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(private val keyboardController: SoftwareKeyboardController?) : Function1<KeyboardActionScope, Unit>
{
    override fun invoke(scope: KeyboardActionScope)
    {
        keyboardController?.hide()
    }
}
