/*
 * Holds a media width and height, both 0 by default, for JSON parsing and parcelling.
 */
package com.ralvevex.barbershop.model.file.mediasize

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaSize(
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
) : Parcelable
