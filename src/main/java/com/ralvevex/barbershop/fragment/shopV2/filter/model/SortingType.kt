/*
 * Lists the sort orders. Gson maps them to the string codes "0" to "3", while parcels carry the
 * constant's name.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class SortingType : Parcelable {
    @SerializedName("0") Popular,
    @SerializedName("1") Newest,
    @SerializedName("2") PriceLowestToHigh,
    @SerializedName("3") PriceHighestToLow;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SortingType> {
        /**
         * Renaming a constant makes valueOf fail for parcels written with the old name. A null
         * string throws at the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): SortingType =
            SortingType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SortingType?> {
            return Array(size) { null }
        }
    }
}
