/*
 * Close action for the search field: it always runs onCloseSearchClicked first, then hides the
 * soft keyboard.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

private class CappuccinoSearchFieldCloseAction(
    private val onCloseSearchClicked: () -> Unit,
    private val value: String,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        onCloseSearchClicked()
        // value is the text captured at construction, so the keyboard is hidden only when that
        // text was empty; a null controller skips the hide.
        if (value.isEmpty()) {
            keyboardController?.hide()
        }
    }

}
