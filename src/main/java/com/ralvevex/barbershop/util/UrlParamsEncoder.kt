/*
 * Finds the value for one key in an "&"-separated list of key=value pairs and returns the first
 * match, or null if no pair matches.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty

/**
 * Returns parameter value by key.
 */
fun findParameterByKey(fragment: String, keyToFind: String): String? {
    takeIfNotNullNorEmpty(fragment) ?: return null

    val params = fragment.split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
    for (i in params.indices) {
        // Splitting on every "=" keeps only the text before a second "=", so "a=b=c" gives "b";
        // values are not percent-decoded.
        val paramsSplit = params[i].split("=".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // Skip parameters without a value
        if (paramsSplit.size < 2) {
            // "k=" splits into just ["k"] after the trailing empty part is dropped, so it is
            // skipped here.
            continue
        }
        val key = paramsSplit[0]
        val value = paramsSplit[1]
        if (key == keyToFind) {
            return value
        }
    }

    return null
}
