/*
 * An event venue with a required address and coordinates and optional room and extra details, read
 * by Gson from matching keys and parcelable.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("address")
    val address: String,
    @SerializedName("roomPlaceFlat")
    val roomPlaceFlat: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("coordinates")
    val coordinates: Coordinates
) : Parcelable
