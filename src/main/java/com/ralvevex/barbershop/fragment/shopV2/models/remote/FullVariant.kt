/*
 * Holds one product variant that Gson reads from JSON. It is parcelled by writing its fields in a
 * fixed order that CREATOR reads back in the same order, and the price and each option use their
 * own writeToParcel and CREATOR.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FullVariant(
        @SerializedName("isOutOfStock")
        val isOutOfStock: Boolean,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("isDiscount")
        val isDiscount: Boolean,
        @SerializedName("discount")
        val discount: Float,
        @SerializedName("price")
        val price: Price,
        @SerializedName("variantId")
        val variantId: Int,
        @SerializedName("options")
        val options: List<OptionDto>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOutOfStock) 1 else 0)
        parcel.writeInt(quantity)
        // Booleans go in as 1 or 0 and come back as true for any non-zero int.
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeFloat(discount)
        // The price is written inline at this point, so Price.CREATOR must read exactly what Price
        // wrote before variantId is read.
        price.writeToParcel(parcel, flags)
        parcel.writeInt(variantId)
        // The count comes before the options. With three options the reader's List(3) calls
        // OptionDto.CREATOR three times, and an empty list writes only 0.
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FullVariant> = object : Parcelable.Creator<FullVariant> {

            override fun createFromParcel(parcel: Parcel): FullVariant {
                // Fields are read in the same order writeToParcel writes them
                return FullVariant(
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readFloat(),
                        Price.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        List(parcel.readInt()) { OptionDto.CREATOR.createFromParcel(parcel) })
            }

            override fun newArray(size: Int): Array<FullVariant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
