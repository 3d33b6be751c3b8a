/*
 * Gson-mapped body that carries a single feed item id under the JSON key feedId.
 */
package com.ralvevex.barbershop.model.feed

import com.google.gson.annotations.SerializedName

data class ToggleFeedLikeModel(
    @SerializedName("feedId")
    val feedId: Int
)
