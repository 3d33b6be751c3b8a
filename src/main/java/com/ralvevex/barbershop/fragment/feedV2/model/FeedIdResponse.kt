/*
 * Wraps a single integer id read from the JSON key id.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class FeedIdResponse(
    @SerializedName("id") val id: Int
)
