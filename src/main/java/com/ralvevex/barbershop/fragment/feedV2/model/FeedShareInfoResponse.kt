/*
 * Holds sharing data for one feed item decoded by Gson; imageUrl alone is nullable, while the text
 * and both links are required.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class FeedShareInfoResponse(
    @SerializedName("feedId") val feedId: Int,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("text") val text: String,
    @SerializedName("applicationImageUrl") val applicationImageUrl: String,
    @SerializedName("defaultGeekAppsLink") val defaultGeekAppsLink: String
)
