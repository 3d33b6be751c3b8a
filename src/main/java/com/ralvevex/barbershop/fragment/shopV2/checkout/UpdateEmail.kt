/*
 * Stores the typed email with an error that tells blank input apart from malformed input.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.isMatch

suspend fun CheckOutViewModel.updateEmail(input: String) {
    val error = when {
        input.isBlank() -> R.string.email_should_not_be_empty
        !input.isMatch("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$") -> R.string.invalid_email
        else -> null
    }
    email.emit(email.value.copy(input, error))
}
