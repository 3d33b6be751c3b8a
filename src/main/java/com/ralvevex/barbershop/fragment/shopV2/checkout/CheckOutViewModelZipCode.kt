/*
 * Stores typed zip code input, flagging only a blank value as an error.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R

internal suspend fun CheckOutViewModel.enterZipCode(input: String) {
    // Whitespace-only input counts as blank.
    val errorMessageId = if (input.isBlank()) {
        R.string.field_should_not_be_empty
    } else {
        null
    }
    zipCode.emit(zipCode.value.copy(value = input, errorId = errorMessageId))
}
