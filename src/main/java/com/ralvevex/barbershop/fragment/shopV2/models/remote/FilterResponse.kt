/*
 * Holds the shop's filter data, which arrives as a JSON tuple whose item1, item2 and item3 become
 * collections, options and an optional price range. Parcelling writes each list as a count
 * followed by its elements, then writes the price range behind a presence flag. The parcel
 * constructor reads these back in the same order, so any change to one side must be matched on the
 * other.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("item1")
    val collections: List<ShortCollectionResponse>,

    @SerializedName("item2")
    val options: List<OptionDto>,

    @SerializedName("item3")
    val priceRange: PriceRange?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<ShortCollectionResponse>().apply {
            // Each list has its own count, so every collection must be read before the options
            // count is reached.
            repeat(parcel.readInt()) {
                add(ShortCollectionResponse.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<OptionDto>().apply {
            repeat(parcel.readInt()) {
                add(OptionDto.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            PriceRange.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collections.size)
        collections.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (priceRange == null) {
            parcel.writeInt(0)
        } else {
            // The flag 1 tells the reader that a PriceRange follows right after it.
            parcel.writeInt(1)
            priceRange.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A minimum and maximum price as ints, parcelled as two ints with min first.
     */
    data class PriceRange(
        @SerializedName("min")
        val min: Int,

        @SerializedName("max")
        val max: Int
    ) : Parcelable {

        /**
         * Arguments are evaluated left to right, so the first int read becomes min and the second
         * becomes max, which matches writeToParcel.
         */
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(min)
            parcel.writeInt(max)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceRange> {
            override fun createFromParcel(parcel: Parcel): PriceRange {
                return PriceRange(parcel)
            }

            override fun newArray(size: Int): Array<PriceRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterResponse> {
        override fun createFromParcel(parcel: Parcel): FilterResponse {
            return FilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<FilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
