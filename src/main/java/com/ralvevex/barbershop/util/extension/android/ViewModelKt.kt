/*
 * Coroutine and error-wrapping helpers for view models. async launches work in viewModelScope and
 * defaults to Dispatchers.IO. safe, request and tryOrNull each run a call and turn a thrown
 * Exception into a Status.Error, an Error value or null.
 */
package com.ralvevex.barbershop.util.extension.android

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun ViewModel.async(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    call: suspend () -> Unit
): Job = viewModelScope.launch(dispatcher) { call() }

internal suspend inline fun <T> safe(
    call: suspend () -> T
) = try {
    Status.Success(call())
} catch (e: Exception) {
    Status.Error(e)
}

@StringRes
internal fun Error.toErrorResId() = when (message) {
    "ERROR_PASSWORD_IS_INVALID" -> R.string.ERROR_PASSWORD_IS_INVALID
    // A null message is treated as a network failure.
    null -> R.string.ERROR_NO_NETWORK
    else -> R.string.UNEXPECTED_ERROR
}

internal inline fun <T> request(
    call: () -> T
) = try {
    Success(call())
} catch (e: java.lang.Exception) {
    // Logs before wrapping, unlike safe.
    Timber.e(e)
    Error(e)
}

internal inline fun <T> tryOrNull(
    action: () -> T
) = try {
    action()
} catch (e: java.lang.Exception) {
    Timber.e(e)
    // Null also results when action itself returns null, so callers cannot tell the two cases
    // apart.
    null
}

/**
 * Запускает корутину в [ViewModel.viewModelScope] с диспетчером по умолчанию [Dispatchers.IO]
 */
fun ViewModel.async(call: suspend () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
    call()
}
