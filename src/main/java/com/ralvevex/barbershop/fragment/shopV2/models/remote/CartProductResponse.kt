/*
 * Cart line returned by the server, parceled as three ints so it can be passed between Android
 * components.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartProductResponse(
    @SerializedName("productId")
    val productId: Int,

    @SerializedName("variantId")
    val variantId: Int,

    @SerializedName("quantity")
    val quantity: Int
) : Parcelable {

    /**
     * Writes productId, variantId and quantity in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(variantId)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductResponse> = object : Parcelable.Creator<CartProductResponse> {
            // Arguments are read positionally, so the three reads must stay in the same order as
            // the writes; a swap would silently exchange values, since all of them are ints.
            override fun createFromParcel(parcel: Parcel) =
                CartProductResponse(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<CartProductResponse?> = arrayOfNulls(size)
        }
    }
}
