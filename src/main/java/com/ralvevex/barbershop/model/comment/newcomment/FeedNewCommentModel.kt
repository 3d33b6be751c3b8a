/*
 * Pairs comment text with a feed id under Gson keys, where mFeedId maps to feedId.
 */
package com.ralvevex.barbershop.model.comment.newcomment

import com.google.gson.annotations.SerializedName

data class FeedNewCommentModel(
    @SerializedName("feedId")
    val mFeedId: Int,
    @SerializedName("text")
    var text: String? = null
)
