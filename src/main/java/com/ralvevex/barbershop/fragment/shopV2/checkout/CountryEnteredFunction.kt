/*
 * A one-argument callback that passes each entered country string straight to onCountryEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class CountryEnteredFunction(private val model: CheckOutViewModel) : Function1<String, Unit> {
    override fun invoke(country: String) {
        model.onCountryEntered(country)
    }
}
