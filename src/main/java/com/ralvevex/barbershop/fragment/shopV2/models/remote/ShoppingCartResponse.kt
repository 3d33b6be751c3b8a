/*
 * Holds a cart total and its product list as Gson reads them, and parcels them as the total, then
 * the list size, then each product in turn. createFromParcel reads the same sequence and uses the
 * size to know how many products to rebuild.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShoppingCartResponse(
    @SerializedName("totalAmount")
    val totalAmount: Float,

    @SerializedName("products")
    val products: List<CartProductResponse>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(totalAmount)
        // The count must come before the items, since the reader has no other way to know where
        // the list ends; an empty list writes just 0.
        parcel.writeInt(products.size)
        products.forEach { cartProductResponse ->
            cartProductResponse.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartResponse> = object : Parcelable.Creator<ShoppingCartResponse> {
            override fun createFromParcel(parcel: Parcel): ShoppingCartResponse {
                val totalAmount = parcel.readFloat()
                val size = parcel.readInt()
                return ShoppingCartResponse(
                    totalAmount = totalAmount,
                    products = ArrayList<CartProductResponse>(size).apply {
                        for (j in 0 until size) {
                            add(CartProductResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ShoppingCartResponse?> = arrayOfNulls(size)
        }
    }
}
