/*
 * A one-argument callback that passes each entered city string to onCityEntered on the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

 internal class CityEnteredFunction(private val model: CheckOutViewModel): Function1<String, Unit> {
    override fun invoke(city: String) {
        model.onCityEntered(city)
    }
}
