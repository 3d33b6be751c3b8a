package com.ralvevex.barbershop.util

/**
 * First and last name joined by a space; a missing or blank part is left out, so both missing give
 * an empty name.
 */
fun buildFullName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName?.trim(), lastName?.trim())
                .filter { it.isNotEmpty() }
                .joinToString(" ")
