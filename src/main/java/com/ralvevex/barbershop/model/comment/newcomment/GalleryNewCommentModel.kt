/*
 * Pairs comment text with an album file id, and Gson maps mAlbumFileId to the JSON key
 * albumFileId.
 */
package com.ralvevex.barbershop.model.comment.newcomment

import com.google.gson.annotations.SerializedName

data class GalleryNewCommentModel(
    @SerializedName("albumFileId")
    val mAlbumFileId: Int,
    @SerializedName("text")
    var text: String? = null
)
