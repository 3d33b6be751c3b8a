/*
 * Holds a price amount with its currency id and two free flags, read from JSON by Gson and
 * parcelable through Parcelize.
 */
package com.ralvevex.barbershop.model.shop.productdetails.price

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    @SerializedName("value") val value: Double,
    @SerializedName("currencyId") val currencyId: Int,
    @SerializedName("isFree") val isFree: Boolean = false,
    var freeStatus: Boolean = false
) : Parcelable
