/*
 * Click callback that calls onContinueClick on the held view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class ContinueClickReference(
    private val model: CheckOutViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.onContinueClick()
    }
}
