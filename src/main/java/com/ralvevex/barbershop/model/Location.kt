/*
 * Holds an address with its coordinates and an id, mapped to JSON by Gson and Parcelable.
 */
package com.ralvevex.barbershop.model

import android.os.Parcelable
import com.ralvevex.barbershop.model.about.Coordinates
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JvmOverloads gives Java callers a constructor without id, which then defaults to 0.
 */
@Parcelize
data class Location @JvmOverloads constructor(
        @SerializedName("address")
        var address: String,

        @SerializedName("coordinates")
        var coordinates: Coordinates,

        @SerializedName("id")
        var id: Int = 0) : Parcelable
