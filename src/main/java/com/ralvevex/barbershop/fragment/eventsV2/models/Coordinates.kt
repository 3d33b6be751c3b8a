/*
 * A Parcelable pair of longitude and latitude that Gson maps from JSON keys of the same names.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    @SerializedName(value = "longitude")
    val longitude: Double,

    @SerializedName(value = "latitude")
    val latitude: Double
) : Parcelable
