/*
 * An exception that records which kind of failure a network call hit. HTTP errors carry the URL
 * and the Retrofit response, and the other kinds carry the cause. Instances are built only through
 * the three factory functions.
 */
package com.ralvevex.barbershop.component.network

import com.google.gson.Gson
import java.io.IOException
import retrofit2.Response

class RetrofitException private constructor(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: RetrofitException.Kind,
    exception: Throwable?
) : RuntimeException(message, exception) {

    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private val gson = Gson()

    companion object {

        fun httpError(url: String, response: Response<*>): RetrofitException {
            // Example: a 404 with reason Not Found gives the message "404 Not Found".
            val message = response.code().toString() + " " + response.message()
            return RetrofitException(message, url, response, Kind.HTTP, null)
        }

        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
        }
    }

    /**
     * Parses the error body on every access, but an OkHttp body can be read only once. A null
     * response or body throws NullPointerException.
     */
    val errorBody: ServerErrorModel?
        @Throws(IOException::class)
        get() = gson.fromJson(response?.errorBody()!!.string(),
            ServerErrorModel::class.java)
}
