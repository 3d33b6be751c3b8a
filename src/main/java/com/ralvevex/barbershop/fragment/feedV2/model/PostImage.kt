/*
 * Wraps one image URL, which Gson reads from the "url" key and which travels in a Parcel as that
 * single string.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostImage(@SerializedName("url") val url: String) : Parcelable {
    /**
     * Throws if the parcel yields a null string; writeToParcel never writes one, because url is
     * non-null.
     */
    protected constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<PostImage> {
        override fun createFromParcel(parcel: Parcel) = PostImage(parcel)

        override fun newArray(size: Int): Array<PostImage?> = arrayOfNulls(size)
    }
}
