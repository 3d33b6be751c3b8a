/*
 * Lists the three filter kinds and makes them Parcelable by writing the constant's name and
 * restoring it with valueOf.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.os.Parcel
import android.os.Parcelable

enum class FilterType :
    Parcelable {
    Author,
    Tag,
    Category;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FilterType> {
        /**
         * A missing or unknown name throws, because the string read from the parcel is forced
         * non-null before it is passed to valueOf.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FilterType>(size)
    }
}
