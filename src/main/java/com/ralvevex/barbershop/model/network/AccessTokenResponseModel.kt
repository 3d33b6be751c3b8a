/*
 * Gson maps the access_token and refresh_token JSON keys onto this pair of non-null strings.
 */
package com.ralvevex.barbershop.model.network

import com.google.gson.annotations.SerializedName

data class AccessTokenResponseModel (
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String
)
