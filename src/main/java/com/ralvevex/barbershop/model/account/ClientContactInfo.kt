/*
 * Carries a client's name, phone and email for Gson; every field is mutable and stays null when
 * absent.
 */
package com.ralvevex.barbershop.model.account

import com.google.gson.annotations.SerializedName

data class ClientContactInfo(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("email") var email: String? = null
)
