/*
 * Request body for a new feed post, holding tag ids, category ids and the post content sent under
 * "form".
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class CreateFeedRequest(
    @SerializedName("tagIds") val tagIds: List<Int>,
    @SerializedName("categoryIds") val categoryIds: List<Int>,
    @SerializedName("form") val form: CreatePostContent
)
