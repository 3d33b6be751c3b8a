package com.ralvevex.barbershop.component.network

import com.google.gson.annotations.SerializedName

/**
 * Body of the token refresh request.
 */
data class RefreshTokenBody(
    @SerializedName("refresh_token")
    val refreshToken: String?
)
