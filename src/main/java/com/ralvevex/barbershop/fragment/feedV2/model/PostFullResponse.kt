/*
 * Carries one post's full detail as Gson reads it, each property filled from the JSON key in its
 * annotation, along with its nested content, author, categories and tags.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Like count and the liked, owner and saved flags are var, so they can be changed in place on a
 * parsed object; the other properties stay fixed.
 */
data class PostFullResponse(@SerializedName("date") val date: LocalDateTime,
                            @SerializedName("commentCount") val commentCount: Int,
                            @SerializedName("likeCount") var likeCount: Int,
                            @SerializedName("isLiked") var isLiked: Boolean,
                            @SerializedName("isOwner") var isOwner: Boolean,
                            @SerializedName("isSaved") var isSaved: Boolean,
                            @SerializedName("form") val form: PostContent,
                            @SerializedName("author") val author: PostAuthor,
                            @SerializedName("categories") val categories: List<PostCategory>,
                            @SerializedName("tags") val tags: List<PostTag>)
