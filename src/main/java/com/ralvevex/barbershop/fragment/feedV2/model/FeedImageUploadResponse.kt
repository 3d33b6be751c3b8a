/*
 * Pairs a success flag with a PostFile; as a plain class, it compares by identity.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

class FeedImageUploadResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("file") val file: PostFile
)
