/*
 * String helpers that run a block only for a non-empty string, or also only for an existing file
 * at that path. They also turn a path into a file Uri and test for non-whitespace content.
 */
package com.ralvevex.barbershop.util.extension

import android.net.Uri
import java.io.File

inline fun <R> String?.withPathNameFileExist(block: ((String) -> R)): R? {
    if (!isNullOrEmpty() && File(this!!).exists()) {
        return block(this!!)
    }
    return null
}

inline fun <R> String?.withNotNullNorEmpty(block: ((String) -> R)): R? {
    if (!isNullOrEmpty()) {
        return block(this!!)
    }
    return null
}

fun String?.takeIfNotNullNorEmpty(): String? = takeIf { !it.isNullOrEmpty() }

fun String.toUri(): Uri {
    return Uri.fromFile(File(this))
}

fun String?.isValid(): Boolean {
    return this != null && this.length > 0 && !this.isBlank()
}
