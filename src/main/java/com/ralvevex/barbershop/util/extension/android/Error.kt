/*
 * Wraps a failed request's exception as a NetworkResponse and parses a server message from it each
 * time message is read.
 */
package com.ralvevex.barbershop.util.extension.android

import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class Error(val error: Exception) : NetworkResponse<Nothing>() {
    val message: String?
    get() {
        var errorMessage: String? = null

        // Only HttpException is inspected; any other exception gives a null message.
        when (error) {
            is HttpException -> {
                // A missing body becomes an empty string, which fails to parse, is logged in the
                // catch, and leaves the message null.
                val errorBody = error.response()?.errorBody()?.string() ?: ""
                try {
                    val errorJson = JSONObject(errorBody)
                    // optString returns an empty string when the key is absent, so the message can
                    // be empty rather than null.
                    errorMessage = errorJson.optString("message")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        return errorMessage
    }
}
