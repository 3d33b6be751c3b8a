/*
 * Adapts the view model into a (String) -> Unit that forwards each city to onCityEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class CityEnteredSecondReference(
    private val model: CheckOutViewModel
) : (String) -> Unit {
    override operator fun invoke(city: String) {
        model.onCityEntered(city)
    }
}
