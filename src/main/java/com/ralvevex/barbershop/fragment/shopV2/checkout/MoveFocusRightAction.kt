/*
 * Keyboard-action callback that moves focus to the next focusable element on the right through the
 * given FocusManager. It ignores the action scope.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusRightAction(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit>
{
    override fun invoke(scope: KeyboardActionScope)
    {
        focusManager.moveFocus(FocusDirection.Right)
    }
}
