/*
 * Delivers the results of Kotlin coroutine Deferred values to callbacks on the main dispatcher.
 * Each helper launches a job in a new scope built from the given context and awaits. On success it
 * switches to Dispatchers.Main and calls onSuccess. On failure it prints the stack trace and
 * passes the error to a network error function on Main. runAsync and runWithoutResultAsync also
 * pass the deferred and the token handler to that function, and the top-level variants forward to
 * the extension forms.
 */
package com.ralvevex.barbershop.util.extension

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.asRetrofitException
import com.ralvevex.barbershop.component.network.parseHttpError
import com.ralvevex.barbershop.component.network.tryHandleError
import com.ralvevex.barbershop.component.network.tryHandleErrorWithoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Awaits deferred1 fully before deferred2, so a failure in deferred1 skips awaiting deferred2 and
 * onSuccess never runs. Only Exception is caught, unlike the Throwable catch in the
 * single-deferred helpers.
 */
fun <T, R> zip(
        coroutineContext: CoroutineContext,
        deferred1: Deferred<T>,
        deferred2: Deferred<R>,
        onSuccess: (Pair<T, R>) -> Unit,
        onFailed: (Int, String) -> Unit
) : Job {
    return CoroutineScope(coroutineContext).launch {
        try {
            val result1 = deferred1.await()
            val result2 = deferred2.await()
            withContext(Dispatchers.Main) {
                onSuccess.invoke(Pair(result1, result2))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // onFailed runs only when asRetrofitException returns non-null. Any other error
                // ends here after the stack trace is printed, with no callback.
                asRetrofitException(e)?.let { parseHttpError(it, onFailed) }
            }
        }
    }
}

/**
 * The extension receiver compiles to a leading CoroutineContext parameter, giving the same JVM
 * signature as the top-level zip, so a distinct JVM name is required.
 */
@JvmName("zipIn")
fun <T, R> CoroutineContext.zip(
        deferred1: Deferred<T>,
        deferred2: Deferred<R>,
        onSuccess: (Pair<T, R>) -> Unit,
        onFailed: (Int, String) -> Unit
) : Job = zip(this, deferred1, deferred2, onSuccess, onFailed)

fun <R, T : Deferred<R>> T.runAsync(
        coroutineContext: CoroutineContext,
        onSuccess: (R) -> Unit,
        onFailed: (Int, String) -> Unit,
        tokenErrorHandler: TokenErrorHandler
) : Job {
    return CoroutineScope(coroutineContext).launch {
        try {
            val result = await()
            withContext(Dispatchers.Main) {
                onSuccess.invoke(result)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // this@runAsync is the awaited Deferred receiver, not the launched coroutine
                // scope.
                tryHandleError(e, coroutineContext, this@runAsync, onSuccess, onFailed, tokenErrorHandler)
            }
        }
    }
}

fun <R, T : Deferred<R>> T.runWithoutResultAsync(
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit,
        tokenErrorHandler: TokenErrorHandler
) : Job {
    return CoroutineScope(coroutineContext).launch {
        try {
            await()
            withContext(Dispatchers.Main) {
                onSuccess.invoke()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // The receiver is passed the same way as in runAsync, together with the
                // no-argument onSuccess.
                tryHandleErrorWithoutResult(e, coroutineContext, this@runWithoutResultAsync, onSuccess, onFailed, tokenErrorHandler)
            }
        }
    }
}

/**
 * The same as the extension forms, with the deferred passed first.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("runDeferredAsync")
fun <T> runAsync(
        deferred: Deferred<T?>,
        coroutineContext: CoroutineContext,
        onSuccess: (T) -> Unit,
        onFailed: (Int, String) -> Unit,
        tokenErrorHandler: TokenErrorHandler
) : Job = deferred.runAsync(coroutineContext, { onSuccess(it as T) }, onFailed, tokenErrorHandler)

/**
 * The distinct JVM name separates this from the extension form, whose receiver compiles to the
 * same leading Deferred parameter.
 */
@JvmName("runDeferredWithoutResultAsync")
fun <T> runWithoutResultAsync(
        deferred: Deferred<T>,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit,
        tokenErrorHandler: TokenErrorHandler
) : Job = deferred.runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
