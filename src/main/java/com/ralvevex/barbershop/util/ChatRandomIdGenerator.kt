/*
 * Builds a 20-character id by drawing each character independently from 26 lowercase letters and
 * 10 digits with java.util.Random.
 */
package com.ralvevex.barbershop.util

import java.util.Random

private const val ID_ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890"
private const val ID_LENGTH = 20

fun generateChatRandomId(): String {
    val random = Random()
    val randomStr = StringBuilder()

    for (i in 0 until ID_LENGTH) {
        randomStr.append(ID_ALPHABET[random.nextInt(ID_ALPHABET.length)])
    }

    return randomStr.toString()
}
