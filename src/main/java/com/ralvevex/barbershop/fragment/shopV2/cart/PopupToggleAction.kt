/*
 * Each call flips the popup visibility state it was given, opening or closing the popup.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.runtime.MutableState

class PopupToggleAction(
    private val popupVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        popupVisible.value = !popupVisible.value
    }
}
