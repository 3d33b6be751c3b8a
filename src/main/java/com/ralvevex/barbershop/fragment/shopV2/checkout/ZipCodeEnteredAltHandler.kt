/*
 * Function object that forwards entered zip-code text unchanged to the view model's
 * onZipCodeEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class ZipCodeEnteredAltHandler(private val model: CheckOutViewModel) : Function1<String, Unit>
{
    override fun invoke(txt: String)
    {
        model.onZipCodeEntered(txt)
    }
}
