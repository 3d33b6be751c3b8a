package com.ralvevex.barbershop.fragment.profile.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * Profile update body for Gson: phone is sent under the JSON key phoneNumber, and settings and
 * address reuse ProfileResponse's nested types, so request and response share one shape.
 */
data class ProfileRequest(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phoneNumber") val phone: String?,
    @SerializedName("birthday") val birthday: LocalDateTime?,
    @SerializedName("settings") val settings: ProfileResponse.Settings?,
    @SerializedName("address") val address: ProfileResponse.Address?
)
