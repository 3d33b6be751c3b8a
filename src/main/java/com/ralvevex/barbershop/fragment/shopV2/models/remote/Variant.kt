/*
 * Holds the stock, discount and price data of one product variant, decoded by Gson and carried
 * inside a ShortProductResponse Parcel. Fields are written and read in declaration order, with
 * Price written last by its own writer and read back by Price.CREATOR.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Variant(
    @SerializedName("isOutOfStock") val isOutOfStock: Boolean,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("isDiscount") val isDiscount: Boolean,
    @SerializedName("discount") val discount: Float,
    @SerializedName("price") val price: Price,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 ints and read back as true for any non-zero value.
        parcel.writeInt(if (isOutOfStock) 1 else 0)
        parcel.writeInt(quantity)
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeFloat(discount)
        price.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        /**
         * Reads from the parcel's current position, so this works when ShortProductResponse calls
         * it partway through its own fields.
         */
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                Price.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }
}
