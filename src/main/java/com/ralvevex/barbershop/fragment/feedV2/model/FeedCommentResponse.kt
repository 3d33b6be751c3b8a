/*
 * Holds one feed comment as Gson decodes it, with each property read from the JSON key named in
 * its SerializedName annotation.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Replies nest as this same type in commentAnswers, so a thread forms a tree; commentAnswers and
 * parentCommentId may be null.
 */
data class FeedCommentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("createdOn") val createdOn: LocalDateTime,
    @SerializedName("commentAnswers") val commentAnswers: List<FeedCommentResponse>? = null,
    @SerializedName("feedId") val feedId: Int,
    @SerializedName("owner") val owner: CommentUserResponse,
    @SerializedName("ownerType") val ownerType: CommentUserResponse.Type,
    @SerializedName("parentCommentId") val parentCommentId: Int? = null,
    @SerializedName("isOwner") val isOwner: Boolean
)
