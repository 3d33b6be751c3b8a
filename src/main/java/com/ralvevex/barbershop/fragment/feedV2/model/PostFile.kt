/*
 * Describes a file referenced by a post content block: its width, height, optional file name and
 * URL. It is read from JSON by Gson and written to a Parcel field by field, in the same order the
 * private constructor reads them back.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostFile(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("fileName") val fileName: String? = null,
        @SerializedName("url") val url: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(fileName)
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostFile> {

        override fun createFromParcel(parcel: Parcel) = PostFile(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PostFile>(size)

    }

}
