package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * Style of a list block. Gson uses the numeric codes; parcels carry the constant name.
 */
enum class PostContentItemListType {
    @SerializedName("0") NUMERATED,
    @SerializedName("1") MARKED
}
