/*
 * Function object that forwards each entered country string unchanged to the view model's
 * onCountryEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class CountryEnteredAltHandler(private val model: CheckOutViewModel) : Function1<String, Unit>
{
    override fun invoke(country: String)
    {
        model.onCountryEntered(country)
    }
}
