/*
 * Holds a URL with its domain, title, description and optional image, parsed by Gson and packed
 * into a Parcel as four strings followed by an image marker. The Parcel constructor reads values
 * in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostMetaData(@SerializedName("url") val url: String,
                        @SerializedName("domain") val domain: String,
                        @SerializedName("title") val title: String,
                        @SerializedName("description") val description: String,
                        @SerializedName("image") val image: PostImage?) : Parcelable {
    protected constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!,
            if (parcel.readInt() == 0) null else PostImage.CREATOR.createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(domain)
        parcel.writeString(title)
        parcel.writeString(description)
        // The int marker lets the reader tell a missing image from a present one, because a null
        // field has no written form of its own.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostMetaData> {
        override fun createFromParcel(parcel: Parcel) = PostMetaData(parcel)

        override fun newArray(size: Int): Array<PostMetaData?> = arrayOfNulls(size)
    }
}
