package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

/**
 * One of the business's phone numbers from the app details.
 */
data class PhoneNumber(
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
