/*
 * File-private callback that forwards each entered city to ProfileViewModel.onCityEnter.
 */
package com.ralvevex.barbershop.fragment.profile

private class CityEnterRef(
    private val model: ProfileViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onCityEnter(value)
    }
}
