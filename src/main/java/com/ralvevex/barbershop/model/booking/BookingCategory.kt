/*
 * A booking category as the server sends it; the JSON key name maps to title, and isVisible is
 * kept exactly as sent.
 */
package com.ralvevex.barbershop.model.booking

import com.google.gson.annotations.SerializedName

data class BookingCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val title: String,
    @SerializedName("imageName") val image: String?,
    @SerializedName("isVisible") val isVisible: Boolean
)
