/*
 * Validates typed phone input, stores it, and sets an error id for blank or badly formatted input.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.isMatch

internal suspend fun CheckOutViewModel.enterPhoneNumber(input: String) {
    // Optional leading "+", optional bracketed area code, then digits and separators
    val errorMessageId = when {
        input.isBlank() -> R.string.phone_number_should_not_be_empty
        // For example, "(555) 123-4567" passes, but "12a" fails.
        !input.isMatch("^[+]*[(]?[0-9]{1,4}[)]?[-\\s./0-9]*$") -> R.string.invalid_phone_number
        else -> null
    }

    // The input is stored even when invalid; a null errorId marks it valid.
    val newState = phoneNumber.value.copy(
        value = input,
        errorId = errorMessageId,
    )

    phoneNumber.emit(newState)
}
