/*
 * JSON body entry choosing one add-on and how many of it.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import com.google.gson.annotations.SerializedName

data class CartAddonRequest(
    @SerializedName("addonId")
    val addonId: Int,

    @SerializedName("quantity")
    val quantity: Int
)
