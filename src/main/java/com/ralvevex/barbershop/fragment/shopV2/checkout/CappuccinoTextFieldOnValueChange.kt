package com.ralvevex.barbershop.fragment.shopV2.checkout

/**
 * Stateless handler that discards input, so one shared instance serves every caller.
 */
private object CappuccinoTextFieldOnValueChange : (String) -> Unit {
    override operator fun invoke(str: String) {
        // Default no-op value change handler
    }
}
