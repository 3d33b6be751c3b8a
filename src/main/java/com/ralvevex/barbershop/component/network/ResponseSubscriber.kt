/*
 * Adapts an Rx subscription to two abstract callbacks. Each emitted item goes to onSuccess, and a
 * failure is mapped to a string resource id and a server message before it reaches the
 * three-argument onError. Blocking server errors also broadcast an intent that asks for the block
 * screen, but only when a context was given. Completion is ignored.
 */
package com.ralvevex.barbershop.component.network

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.RetrofitException.Kind.HTTP
import com.ralvevex.barbershop.component.network.RetrofitException.Kind.NETWORK
import java.io.IOException
import rx.Subscriber
import timber.log.Timber

abstract class ResponseSubscriber<T>(private val context: Context?) : Subscriber<T>() {

    companion object {
        /**
         * Server messages that trigger the block-screen broadcast.
         */
        val BLOCK_SCREEN_ERRORS = setOf(
            ServerError.TRIAL_PERIOD_IS_EXPIRED,
            ServerError.MONTHLY_FEE_IS_EXPIRED,
            ServerError.APPLICATION_IS_STOPPED)
    }

    abstract fun onSuccess(response: T)
    abstract fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String?)

    override fun onNext(item: T) {
        onSuccess(item)
    }

    override fun onError(e: Throwable) {
        Timber.d("onError, throwable $e")
        // The stream must fail with a RetrofitException; any other Throwable makes this cast
        // throw.
        val retrofitError = e as RetrofitException
        Timber.d("onError, ${retrofitError.kind}")
        var message = ""
        val errorIdRes: Int? = when (retrofitError.kind) {
            NETWORK -> R.string.ERROR_NO_NETWORK
            HTTP -> {
                val request = retrofitError.response
                val code = request?.code()
                // A 401 is reported as unauthorized without reading the body.
                if (code == 401) {
                    R.string.ERROR_USER_IS_UNAUTHORIZED
                } else {
                    try {
                        var errorMessage: String? = retrofitError.errorBody?.errorMessage
                        errorMessage = if (errorMessage.isNullOrEmpty()) null else errorMessage
                        if (errorMessage != null) {
                            val messageRes = convertServerErrorMessageToStringRes(errorMessage)
                            message = errorMessage
                            if (BLOCK_SCREEN_ERRORS.contains(errorMessage)) {
                                // The broadcast is sent in addition to the error callback, not
                                // instead of it.
                                context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
                            }
                            messageRes
                        } else {
                            null
                        }
                    } catch (ioe: IOException) {
                        // Reading the body can throw. A missing body hits the !! inside errorBody
                        // and lands in the RuntimeException branch.
                        R.string.ERROR_AN_INTERNAL_SERVER_ERROR
                    } catch (re: RuntimeException) {
                        R.string.ERROR_AN_INTERNAL_SERVER_ERROR
                    }
                }
            }
            else -> null
        }
        this.onError(retrofitError, errorIdRes, message)
    }

    override fun onCompleted() {
        // Nothing to do on completion
    }
}
