/*
 * Models a load as loading, success with data, or failure with an exception.
 */
package com.ralvevex.barbershop.util

sealed class Status<out T> {

    /**
     * Typed as Nothing so one object fits any Status<T>.
     */
    object Loading : Status<Nothing>()

    class Success<out T>(val data: T) : Status<T>()

    class Error(val error: Exception) : Status<Nothing>()

    companion object {

        fun loading() = Loading

        fun <T> success(data: T) = Success(data)

        fun error(error: Exception) = Error(error)

    }

}
