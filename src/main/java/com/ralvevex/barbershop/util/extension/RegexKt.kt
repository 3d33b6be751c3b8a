package com.ralvevex.barbershop.util.extension

/**
 * Whether the whole text matches the pattern.
 */
fun CharSequence.isMatch(regex: String): Boolean = Regex(regex).matches(this)
