/*
 * Lists the kinds of post content block. Gson maps the JSON strings "0" through "7" to the
 * constants in declaration order, and in a Parcel each value is stored by its constant name rather
 * than its ordinal.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class PostContentItemType : Parcelable {
    @SerializedName("0") Text,
    @SerializedName("1") Delimiter,
    @SerializedName("2") ItemList,
    @SerializedName("3") Image,
    @SerializedName("4") Video,
    @SerializedName("5") LinkTool,
    @SerializedName("6") Quote,
    @SerializedName("7") RawTool;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostContentItemType> {

        /**
         * valueOf throws IllegalArgumentException for a name with no matching constant.
         */
        override fun createFromParcel(parcel: Parcel) = PostContentItemType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PostContentItemType>(size)
    }

}
