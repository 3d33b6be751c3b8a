/*
 * A parcelable album record read from JSON. The private Parcel constructor reads id, name, image
 * name and item count in the order writeToParcel writes them.
 */
package com.ralvevex.barbershop.model.gallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A gallery album: its cover image and how many files it holds.
 */
data class Album(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String? = null,
        @SerializedName("imageName") val imageName: String? = null,
        @SerializedName("itemsCount") val itemsCount: Int = 0
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageName)
        parcel.writeInt(itemsCount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel) = Album(parcel)

        override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)
    }
}
