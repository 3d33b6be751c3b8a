/*
 * Request body holding only a feed id, serialized under key feedId.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class FeedLikeRequest(
    @SerializedName("feedId") val feedId: Int
)
