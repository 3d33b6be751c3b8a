/*
 * Holds one cart variant that Gson builds from JSON through the serialized names, and lets it pass
 * between Android components as a Parcelable. The secondary constructor, reached through CREATOR,
 * reads the fields back in exactly the order writeToParcel writes them. The options list travels
 * as a count followed by each option, and the price goes last through Price's own parcel format.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartVariant(
    @SerializedName("variantId")
    val id: Int,

    @SerializedName("options")
    val options: List<OptionDto>,

    @SerializedName("isOutOfStock")
    val isOutOfStock: Boolean,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("isDiscount")
    val isDiscount: Boolean,

    @SerializedName("discount")
    val discount: Float,

    @SerializedName("price")
    val price: Price
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<OptionDto>().apply {
            // Reads the count written ahead of the options and rebuilds that many, so an empty
            // list round-trips as a count of zero.
            repeat(parcel.readInt()) {
                add(OptionDto.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readFloat(),
        Price.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The size must come before the elements so the reading constructor knows how many
        // OptionDto entries to take.
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isOutOfStock) 1 else 0)
        parcel.writeInt(quantity)
        parcel.writeInt(if (isDiscount) 1 else 0)
        parcel.writeFloat(discount)
        price.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartVariant> {
        override fun createFromParcel(parcel: Parcel): CartVariant {
            return CartVariant(parcel)
        }

        override fun newArray(size: Int): Array<CartVariant?> {
            return arrayOfNulls(size)
        }
    }
}
