/*
 * A shared no-op keyboard-action callback, where invoking it with any KeyboardActionScope does
 * nothing.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.text.KeyboardActionScope

internal object MetroInputFieldKeyboardAction : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) = Unit
}
