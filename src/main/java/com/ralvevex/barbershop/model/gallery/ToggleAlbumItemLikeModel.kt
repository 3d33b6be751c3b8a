package com.ralvevex.barbershop.model.gallery

import com.google.gson.annotations.SerializedName

/**
 * Request body that carries only the id of the gallery file whose like is toggled.
 */
data class ToggleAlbumItemLikeModel(
    @SerializedName("albumFileId")
    val albumFileId: Int
)
