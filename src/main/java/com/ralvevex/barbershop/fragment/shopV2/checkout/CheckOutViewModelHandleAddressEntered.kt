/*
 * Saves the typed address and flags it with an empty-field error when it is blank or only
 * whitespace.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R

internal suspend fun CheckOutViewModel.handleAddressEntered(input: String) {
    val error = if (input.isBlank()) R.string.field_should_not_be_empty else null
    address.emit(address.value.copy(value = input, errorId = error))
}
