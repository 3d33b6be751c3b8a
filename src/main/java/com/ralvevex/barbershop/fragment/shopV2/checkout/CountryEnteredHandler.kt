/*
 * Function object that passes each entered country string straight to the view model's
 * onCountryEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class CountryEnteredHandler(private val model: CheckOutViewModel) : Function1<String, Unit>
{
    override fun invoke(country: String)
    {
        model.onCountryEntered(country)
    }
}
