/*
 * Holds the payload of one post block as a flat set of nullable, mutable fields, each defaulting
 * to null and mapped by Gson to the key named beside it.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so two instances are equal only when they are the same object, and
 * CreatePostItem equality relies on that.
 */
class CreatePostItemData(
    @SerializedName("text") var text: String? = null,
    @SerializedName("level") var level: Int? = null,
    @SerializedName("style") var style: PostContentItemListType? = null,
    @SerializedName("items") var items: List<String>? = null,
    @SerializedName("file") var file: PostFile? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("withBorder") var withBorder: Boolean? = null,
    @SerializedName("stretched") var stretched: Boolean? = null,
    @SerializedName("withBackground") var withBackground: Boolean? = null,
    @SerializedName("service") var service: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("embed") var embed: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("html") var html: String? = null,
    @SerializedName("alignment") var alignment: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("meta") var meta: PostMetaData? = null
)
