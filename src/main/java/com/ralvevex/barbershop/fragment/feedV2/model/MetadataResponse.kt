/*
 * Pairs a success flag, exposed as isSuccess, with the PostMetaData read from key meta.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class MetadataResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("meta") val metadata: PostMetaData
)
