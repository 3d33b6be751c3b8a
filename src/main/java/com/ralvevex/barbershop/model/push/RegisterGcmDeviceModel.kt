/*
 * Push registration body: a token and a device identifier, plus the ApplicationType inherited from
 * AndroidDeviceType.
 */
package com.ralvevex.barbershop.model.push

import com.google.gson.annotations.SerializedName

data class RegisterGcmDeviceModel(
        @SerializedName("Token")
        val gcmToken: String,
        @SerializedName("UniqueDeviceIdentifier")
        val uniqueDeviceIdentifier: String
) : AndroidDeviceType()
