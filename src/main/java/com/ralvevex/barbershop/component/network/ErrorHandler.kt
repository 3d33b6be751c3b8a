/*
 * Turns failures of coroutine network calls into calls of an onFailed callback that takes a string
 * resource id and a server message. tryHandleError and tryHandleErrorWithoutResult first send an
 * HTTP 401 that has a response to TokenErrorHandler, which refreshes the token and passes the same
 * Deferred and callbacks on. Any other failure is classified by asRetrofitException, and
 * parseHttpError then picks the resource. Only tryHandleError returns silently on a
 * CancellationException.
 */
package com.ralvevex.barbershop.component.network

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.RetrofitException.Kind.HTTP
import com.ralvevex.barbershop.component.network.RetrofitException.Kind.NETWORK
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import retrofit2.HttpException

fun <T> tryHandleError(
    e: Throwable,
    coroutineContext: CoroutineContext,
    deferred: Deferred<T?>,
    onSuccess: (T) -> Unit,
    onFailed: (Int, String) -> Unit,
    tokenErrorHandler: TokenErrorHandler
) {
    // Only a 401 HttpException that carries a response leaves early. Other codes, and
    // HttpExceptions with no response, fall through to the generic path below.
    when {
        e is HttpException && e.response() != null ->
            when (e.code()) {
                HttpCodes.UNAUTHORIZED -> {
                    tokenErrorHandler.updateToken(
                        coroutineContext,
                        deferred,
                        onSuccess,
                        onFailed
                    )
                    return
                }
            }
    }
    // A cancelled coroutine reports nothing to onFailed.
    val retrofitError = if (e !is CancellationException) {
        asRetrofitException(e)
    } else {
        return
    }
    // asRetrofitException gives null for an HttpException without a response, and then onFailed is
    // not called at all.
    retrofitError?.let { parseHttpError(it, onFailed) }
}

fun <T> tryHandleErrorWithoutResult(
    e: Throwable,
    coroutineContext: CoroutineContext,
    deferred: Deferred<T?>,
    onSuccess: () -> Unit,
    onFailed: (Int, String) -> Unit,
    tokenErrorHandler: TokenErrorHandler
) {
    when {
        e is HttpException && e.response() != null ->
            when (e.code()) {
                HttpCodes.UNAUTHORIZED -> {
                    tokenErrorHandler.updateTokenWithouResult(
                        coroutineContext,
                        deferred,
                        onSuccess,
                        onFailed
                    )
                    return
                }
            }
    }
    // There is no cancellation check here, so a CancellationException becomes an UNEXPECTED
    // RetrofitException and is reported as UNEXPECTED_ERROR.
    val retrofitError = asRetrofitException(e)
    retrofitError?.let { parseHttpError(it, onFailed) }
}

/**
 * e must be a RetrofitException, or the cast throws. onFailed receives a string resource id and
 * the server message, which is empty when there is none; a message with no resource of its own
 * comes with ERROR_AN_INTERNAL_SERVER_ERROR.
 */
fun parseHttpError(e: Exception, onFailed: (Int, String) -> Unit) {
    val retrofitError = e as RetrofitException
    var message = ""
    val messageRes = when (retrofitError.kind) {
        NETWORK -> R.string.ERROR_NO_NETWORK
        HTTP -> {
            val request = retrofitError.response
            val code = request?.code()
            // A 401 that reaches this point is reported, not refreshed; the refresh happens only
            // in the tryHandleError functions.
            if (code == 401) {
                R.string.ERROR_USER_IS_UNAUTHORIZED
            } else {
                try {
                    val errorMessage = retrofitError.errorBody?.errorMessage
                    if (errorMessage.isNullOrEmpty()) {
                        null
                    } else {
                        message = errorMessage
                        val errorIdRes = convertServerErrorMessageToStringRes(errorMessage)
                        // Blocking server errors are additionally reported with the HTTP code
                        when (errorMessage) {
                            // Example: status 400 with message ERROR_TRIAL_PERIOD_IS_EXPIRED calls
                            // onFailed(400, message) here, where other calls pass a resource id.
                            // onFailed is then called again at the end with the converted
                            // resource.
                            ServerError.TRIAL_PERIOD_IS_EXPIRED,
                            ServerError.APPLICATION_IS_STOPPED,
                            ServerError.MONTHLY_FEE_IS_EXPIRED ->
                                code?.let { onFailed(it, errorMessage) }
                        }
                        errorIdRes
                    }
                } catch (ioe: IOException) {
                    // Reading the error body can throw. An IOException maps to a server error, and
                    // anything else, such as the NullPointerException for a missing body, maps to
                    // UNEXPECTED_ERROR.
                    R.string.ERROR_AN_INTERNAL_SERVER_ERROR
                } catch (ex: Exception) {
                    R.string.UNEXPECTED_ERROR
                }
            }
        }
        else -> R.string.UNEXPECTED_ERROR
    }
    onFailed(messageRes ?: R.string.ERROR_AN_INTERNAL_SERVER_ERROR, message)
}

fun asRetrofitException(throwable: Throwable): RetrofitException? =
    when {
        throwable is HttpException -> {
            val response = throwable.response()
            // The URL comes from the raw OkHttp request of the response.
            if (response == null) null else RetrofitException.httpError(response.raw().request.url.toString(), response)
        }
        throwable is IOException -> RetrofitException.networkError(throwable)
        else -> RetrofitException.unexpectedError(throwable)
    }
