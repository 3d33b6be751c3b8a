/*
 * Holds a coordinates value and a device identifier string, mapped to JSON by Gson.
 */
package com.ralvevex.barbershop.model

import com.ralvevex.barbershop.model.about.Coordinates
import com.google.gson.annotations.SerializedName

/**
 * Both fields are declared non-null and read-only.
 */
data class DeviceLocationModel(
        @SerializedName("coordinates")
        val coordinates: Coordinates,

        @SerializedName("uniqueDeviceIdentifier")
        val uniqueDeviceIdentifier: String)
