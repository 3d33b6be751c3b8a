package com.ralvevex.barbershop.model.gallery

import com.google.gson.annotations.SerializedName

/**
 * Kind of a gallery file: an uploaded image or video, or a link to a hosted video. Gson reads the
 * numeric codes.
 */
enum class AlbumFileType {
    @SerializedName("0")
    IMAGE,

    @SerializedName("1")
    VIDEO,

    @SerializedName("2")
    URL
}
