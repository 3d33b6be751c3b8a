/*
 * Minimal user record read from JSON; names and image may be null, so display code must cope with
 * missing values.
 */
package com.ralvevex.barbershop.model.account.usermodel

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("imageName") val imageName: String?
)
