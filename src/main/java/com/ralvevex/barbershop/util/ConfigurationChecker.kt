package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.Configuration

/**
 * Runs the performer only in a build made to use mocked credentials, and only where the caller
 * asks for it.
 */
fun checkConfiguration(shouldBe: Boolean, performer: () -> Unit) {
    if (shouldBe && Configuration.USE_MOCKED_CREDS) {
        performer()
    }
}
