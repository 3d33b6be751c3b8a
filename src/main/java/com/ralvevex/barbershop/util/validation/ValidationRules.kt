package com.ralvevex.barbershop.util.validation

private const val MIN_PASSWORD_LENGTH = 6

private val EMAIL_REGEX = Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")

/**
 * An optional leading '+', a country or area code of up to four digits that may stand in
 * brackets, then digits with spaces, dots, dashes or slashes between them.
 */
private val CELL_PHONE_REGEX = Regex("^[+]*[(]?[0-9]{1,4}[)]?[-\\s./0-9]*$")

fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && EMAIL_REGEX.matches(email.trim())

/**
 * At least six characters and no whitespace.
 */
fun isValidPassword(password: String?): Boolean =
        password != null && password.length >= MIN_PASSWORD_LENGTH && password.none { it.isWhitespace() }

fun isValidCellPhone(phone: String?): Boolean = !phone.isNullOrBlank() && CELL_PHONE_REGEX.matches(phone.trim())

fun CharSequence?.isEmailFormat(): Boolean = isValidEmail(this?.toString())

fun CharSequence?.isPasswordLengthValid(): Boolean = (this?.length ?: 0) >= MIN_PASSWORD_LENGTH
