/*
 * One content block of a new post, holding its type, its data and a random local id.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class CreatePostItem(
    @SerializedName("type") val type: PostContentItemType,
    @SerializedName("data") val data: CreatePostItemData,
    @Expose(deserialize = false, serialize = false) val id: Int = Random.nextInt()
)
