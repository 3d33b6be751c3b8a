package com.ralvevex.barbershop.util.extension.android

import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Runs the call and wraps its result in Success, or the exception it threw in Error. Cancelling
 * the coroutine is passed on, not wrapped.
 */
suspend fun <T> safeCall(call: suspend () -> T): NetworkResponse<T> = try {
    Success(call())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Timber.e(e)
    Error(e)
}

suspend fun <T> resultCallOf(call: suspend () -> T): NetworkResponse<T> = safeCall(call)
