package com.ralvevex.barbershop.model.account.acountmodel

import org.joda.time.DateTime

/**
 * All four contact fields must be non-null and non-empty; whitespace-only values still pass.
 */
fun Account.isValidForPurchaseOrBooking(): Boolean {
    return (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !email.isNullOrEmpty() && !phoneNumber.isNullOrEmpty())
}

/**
 * Returns "Unknown" only when both names are null or empty.
 */
fun Account.userName(): String {
    return if(firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) "Unknown" else listOf(firstName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}

// birthday is read as epoch milliseconds, or as the date text that setBirthday writes
fun Account.birthdayDate() = birthday?.let { DateTime(it.toLongOrNull() ?: it) }

fun Account.setBirthday(birthdayDate: DateTime) {
    birthday = birthdayDate.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
}
