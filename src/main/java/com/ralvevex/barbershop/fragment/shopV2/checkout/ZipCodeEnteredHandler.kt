/*
 * Function object that passes entered zip-code text straight to the view model's onZipCodeEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class ZipCodeEnteredHandler(private val model: CheckOutViewModel) : Function1<String, Unit>
{
    override fun invoke(txt: String)
    {
        model.onZipCodeEntered(txt)
    }
}
