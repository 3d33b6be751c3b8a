/*
 * Gson serializes this request body: a nullable email plus an integer appId.
 */
package com.ralvevex.barbershop.model.network

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequest(
        @SerializedName(value = "email")
        val email: String?,
        @SerializedName("appId")
        val appId: Int
)
