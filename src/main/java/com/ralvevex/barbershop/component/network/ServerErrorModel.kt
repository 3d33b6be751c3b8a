/*
 * Gson shape of a server error body. errorMessage prefers a non-empty message, then a non-empty
 * error, else null.
 */
package com.ralvevex.barbershop.component.network

import com.google.gson.annotations.SerializedName

data class ServerErrorModel(
    @SerializedName("error") private val error: String?,
    @SerializedName("message") private val message: String?) {

    val errorMessage: String? get() = if (!message.isNullOrEmpty()) {
            message
        } else if (!error.isNullOrEmpty()) {
            error
        } else {
            null
        }
}
