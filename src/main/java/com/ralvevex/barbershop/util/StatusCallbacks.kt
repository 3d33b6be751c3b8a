/*
 * Chainable callbacks that run only for the matching Status case and return the receiver, so calls
 * such as onSuccess{}.onError{} can be chained. JvmName groups them under StatusKt for Java
 * callers.
 */
@file:JvmName("StatusKt")

package com.ralvevex.barbershop.util

fun <T> Status<T>.onSuccess(action: (T?) -> Unit): Status<T> {
    if (this is Status.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        action(this.data as T?)
    }
    return this
}

fun <T> Status<T>.onError(action: (Exception) -> Unit): Status<T> {
    if (this is Status.Error) {
        action(this.error)
    }
    return this
}

fun <T> Status<T>.onLoading(action: () -> Unit): Status<T> {
    if (this is Status.Loading) {
        action()
    }
    return this
}
