/*
 * Product add-on read from JSON through Gson field names and passed between Android components as
 * a Parcelable. The parcel stores the fields in a fixed order, which createFromParcel reads back
 * in the same order.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Addon(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("price")
    val price: Price,

    @SerializedName("maxQuantity")
    val maxQuantity: Int
) : Parcelable {

    /**
     * Order must match createFromParcel: id, name, imageUrl, price, maxQuantity; price is written
     * inline with no type marker, so it is read back directly with Price.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        price.writeToParcel(parcel, flags)
        parcel.writeInt(maxQuantity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Addon> = object : Parcelable.Creator<Addon> {
            // readString()!! throws NullPointerException if the parcel holds a null name; imageUrl
            // may be null.
            override fun createFromParcel(parcel: Parcel): Addon = Addon(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                Price.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Addon?> = arrayOfNulls(size)
        }
    }
}
