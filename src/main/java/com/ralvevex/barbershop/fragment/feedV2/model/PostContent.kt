package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * The form of a full post: its title and its blocks in display order.
 */
data class PostContent(@SerializedName("title") val title: String,
                       @SerializedName("blocks") val blocks: List<PostContentItem>)
