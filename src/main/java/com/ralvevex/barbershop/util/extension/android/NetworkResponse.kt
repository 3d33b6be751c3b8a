/*
 * Result wrapper whose onSuccess and onError run the callback only for the matching subtype and
 * return the same object, so the calls can be chained.
 */
package com.ralvevex.barbershop.util.extension.android

sealed class NetworkResponse<out T> {


    fun onSuccess(action: (data: T) -> Unit): NetworkResponse<T> {
        if (this is Success) {
            action.invoke(this.data)
        }
        return this
    }

    fun onError(action: (error: Exception) -> Unit): NetworkResponse<T> {
        if (this is Error) {
            action.invoke(this.error)
        }
        return this
    }

}
