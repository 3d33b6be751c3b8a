package com.ralvevex.barbershop.util

/**
 * Which form the terms label under a login form belongs to; each has its own wording.
 */
enum class TermsLabelType {
    SIGN_IN,
    SIGN_UP
}
