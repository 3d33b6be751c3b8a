package com.ralvevex.barbershop.component.network

import com.ralvevex.barbershop.R

/**
 * Server error messages are string resource names (e.g. ERROR_USER_IS_BLOCKED); a message with no
 * such resource gives null, and callers then show the message itself.
 */
fun convertServerErrorMessageToStringRes(errorMessage: String): Int? =
    try {
        R.string::class.java.getField(errorMessage).getInt(null)
    } catch (e: ReflectiveOperationException) {
        null
    }
