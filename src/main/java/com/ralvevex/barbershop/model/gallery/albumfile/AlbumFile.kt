package com.ralvevex.barbershop.model.gallery.albumfile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import java.io.Serializable

/**
 * One gallery file. fileName is the image or video on the file server, thumbnail the preview of a
 * video or hosted video, and youTubeUrl the link of a hosted video. The like state and count
 * change on the client while a like is toggled. Parcelable for the comments screen and
 * Serializable for the pager's list argument.
 */
data class AlbumFile(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: AlbumFileType = AlbumFileType.IMAGE,
        @SerializedName("fileName") val fileName: String? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null,
        @SerializedName("youTubeUrl") val youTubeUrl: String? = null,
        @SerializedName("isLiked") var isLiked: Boolean = false,
        @SerializedName("amountOfLikes") var amountOfLikes: Int = 0,
        @SerializedName("amountOfComments") var amountOfComments: Int = 0
) : Parcelable, Serializable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            AlbumFileType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)
        parcel.writeString(fileName)
        parcel.writeString(thumbnail)
        parcel.writeString(youTubeUrl)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(amountOfLikes)
        parcel.writeInt(amountOfComments)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AlbumFile> {
        override fun createFromParcel(parcel: Parcel) = AlbumFile(parcel)

        override fun newArray(size: Int): Array<AlbumFile?> = arrayOfNulls(size)
    }
}

/**
 * The image a grid cell or page shows: the file itself for an image, the thumbnail otherwise.
 */
fun AlbumFile.previewImage(): String? = if (type == AlbumFileType.IMAGE) fileName else thumbnail
