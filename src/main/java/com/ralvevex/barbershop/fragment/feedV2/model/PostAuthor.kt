/*
 * Author of a feed post. It is read from JSON by the annotated field names and passed between
 * screens as a Parcelable.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostAuthor(@SerializedName("id") val id: Int,
                      @SerializedName("name") val name: String,
                      @SerializedName("imageUrl") val imageUrl: String? = null) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null name throws
     * NullPointerException, while imageUrl may stay null.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostAuthor> {
        override fun createFromParcel(parcel: Parcel) = PostAuthor(parcel)

        override fun newArray(size: Int): Array<PostAuthor?> = arrayOfNulls(size)
    }
}
