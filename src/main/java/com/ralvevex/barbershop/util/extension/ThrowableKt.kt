/*
 * Reads the "message" field of a Retrofit HTTP error body parsed as JSON; any exception, including
 * a non-HTTP throwable or an unparsable body, is caught and becomes null.
 */
package com.ralvevex.barbershop.util.extension

import org.json.JSONObject
import retrofit2.HttpException

const val KEY_ERROR = "message"

fun Throwable.tryParseHttpError(): String? {
    return try {
        val exception = this as? HttpException
        val response = exception?.response()
        val responseBody = response?.errorBody()?.string()
        JSONObject(responseBody).getString(KEY_ERROR)
    } catch (ex: Exception) {
        null
    }
}
