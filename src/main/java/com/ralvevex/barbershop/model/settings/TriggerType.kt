/*
 * App areas as numeric JSON codes, from "0" for ANY to "6" for PROFILE, read and written by Gson.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

enum class TriggerType {
    @SerializedName("0") ANY,
    @SerializedName("1") FEED,
    @SerializedName("2") SHOP,
    @SerializedName("3") BOOKING,
    @SerializedName("4") EVENTS,
    @SerializedName("5") ABOUT_US,
    @SerializedName("6") PROFILE
}
