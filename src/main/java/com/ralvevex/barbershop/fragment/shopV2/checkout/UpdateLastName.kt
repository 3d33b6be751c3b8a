/*
 * Stores the typed last name, with a last-name error when it is blank.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R

suspend fun CheckOutViewModel.updateLastName(input: String) {
    val error = if (input.isBlank()) R.string.last_name_should_not_be_empty else null
    lastName.emit(lastName.value.copy(input, error))
}
