/*
 * Request body for a new comment on a feed, with an optional parent comment id that defaults to
 * null.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class CreateCommentRequest(
    @SerializedName("feedId") val feedId: Int,
    @SerializedName("text") val text: String,
    @SerializedName("parentCommentId") val parentCommentId: Int? = null
)
