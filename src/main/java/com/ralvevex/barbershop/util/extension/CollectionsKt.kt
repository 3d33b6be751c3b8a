/*
 * Null-or-empty checks for collections. The two callback helpers run the lambda only on a
 * non-null, non-empty collection. They then return a fresh object, and null otherwise, so callers
 * can append ?: for the empty case.
 */
@file:JvmName("CollectionsKt")

package com.ralvevex.barbershop.util.extension

inline fun <E, T : Collection<E>?> T.withNotNullNorEmpty(func: (T) -> Unit): Any? {
    if (this != null && isNotEmpty()) {
        func(this)
        return Any()
    }
    return null
}

inline fun <E, T : Collection<E>?> T.whenNotNullNorEmpty(func: (T) -> Unit): Any? {
    if (this != null && isNotEmpty()) {
        func(this)
        return Any()
    }
    return null
}

fun <T> Collection<T>?.isEmptyOrNullCollection() = (this == null || this.isEmpty())

fun <E, T : Collection<E>?> T.takeIfNotNullNorEmpty(): T? = takeIf { it != null && it.isNotEmpty() }

fun <E, T : Collection<E>?> T.notNullNorEmpty(): Boolean = this != null && this.isNotEmpty()
