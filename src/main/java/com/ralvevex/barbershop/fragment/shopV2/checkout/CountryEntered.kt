/*
 * Callback object that passes each entered country string to CheckOutViewModel.onCountryEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class CountryEntered(private val model: CheckOutViewModel): (String) -> Unit {

    override fun invoke(value: String) {
        model.onCountryEntered(value)
    }

}
