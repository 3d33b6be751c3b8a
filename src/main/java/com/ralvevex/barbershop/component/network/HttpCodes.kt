/*
 * Named HTTP status codes; UNAUTHORIZED selects the token-refresh path.
 */
package com.ralvevex.barbershop.component.network

object HttpCodes {

    const val UNAUTHORIZED = 401
    const val BAD_REQUEST = 400
}
