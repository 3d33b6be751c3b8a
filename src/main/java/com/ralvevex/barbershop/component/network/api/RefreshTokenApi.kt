/*
 * Declares the one endpoint that trades a RefreshTokenBody for a new AccessTokenResponseModel.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.component.network.RefreshTokenBody
import com.ralvevex.barbershop.model.network.AccessTokenResponseModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST(REFRESH_TOKEN_PATH)
    fun refreshToken(@Body body: RefreshTokenBody): Deferred<AccessTokenResponseModel>

    companion object {
        // Declared const so it can be the @POST argument, which must be a compile-time constant.
        const val REFRESH_TOKEN_PATH = "Account/refreshToken"
    }
}
