/*
 * A post category as JSON gives it. It is also Parcelable, so it can cross screens or saved state.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostCategory(@SerializedName("id") val id: Int,
                        @SerializedName("name") val name: String) : Parcelable {

    /**
     * Must read id and then name, matching writeToParcel. A null name in the parcel throws
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    /**
     * Returns just the name, like PostTag, so lists and templates show the category name.
     */
    override fun toString(): String = name

    companion object CREATOR : Parcelable.Creator<PostCategory> {
        override fun createFromParcel(parcel: Parcel) = PostCategory(parcel)

        /**
         * Array factory the Parcelable framework uses for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<PostCategory?> = arrayOfNulls(size)
    }
}
