/*
 * Mutable, parcelable postal address mapped from JSON by Gson; every field is nullable and
 * defaults to null.
 */
package com.ralvevex.barbershop.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountAddress(
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("zip")
    var zipCode: String? = null
) : Parcelable
