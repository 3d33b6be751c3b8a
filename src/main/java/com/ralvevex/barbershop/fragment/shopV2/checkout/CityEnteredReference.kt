/*
 * String callback that passes each entered city to the model's onCityEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class CityEnteredReference(
    private val model: CheckOutViewModel
) : (String) -> Unit {
    override operator fun invoke(city: String) {
        model.onCityEntered(city)
    }
}
