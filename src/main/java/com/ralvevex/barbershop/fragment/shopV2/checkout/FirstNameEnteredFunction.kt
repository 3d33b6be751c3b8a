/*
 * A one-argument callback that forwards the entered first name text to onFirstNameEntered on the
 * view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class FirstNameEnteredFunction(private val model: CheckOutViewModel): Function1<String, Unit> {
    override fun invoke(firstName: String) {
        model.onFirstNameEntered(firstName)
    }
}
