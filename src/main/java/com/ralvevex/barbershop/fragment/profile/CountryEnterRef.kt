/*
 * File-private callback that forwards each entered country to ProfileViewModel.onCountryEnter.
 */
package com.ralvevex.barbershop.fragment.profile

private class CountryEnterRef(
    private val model: ProfileViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onCountryEnter(value)
    }
}
