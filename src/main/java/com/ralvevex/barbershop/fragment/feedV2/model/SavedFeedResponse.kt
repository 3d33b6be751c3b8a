/*
 * Gson-mapped summary of a saved feed post, holding its title, optional image URL, tags, publish
 * date, first category name, comment count and author name.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Only imageUrl and tags have Kotlin defaults, so they may be left out when this is built in code.
 */
data class SavedFeedResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("tags")
    val tags: List<PostTag> = emptyList(),
    @SerializedName("publishDate")
    val publishDate: LocalDateTime,
    @SerializedName("firstCategoryName")
    val firstCategoryName: String,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("authorName")
    val authorName: String
)
