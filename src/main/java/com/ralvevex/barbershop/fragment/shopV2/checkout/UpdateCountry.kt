/*
 * Stores the typed country, with an error set when it is empty or whitespace-only.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R

suspend fun CheckOutViewModel.updateCountry(input: String) {
    val error = if (input.isBlank()) R.string.field_should_not_be_empty else null
    country.emit(country.value.copy(input, error))
}
