/*
 * Pairs a wish entry id with a product id and parcels only those two ints, wishId first and then
 * productId, in the order the private Parcel constructor reads them.
 */
package com.ralvevex.barbershop.model.history

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.google.gson.annotations.SerializedName

data class WishModel(
        @SerializedName("wishId") val wishId: Int = 0,
        @SerializedName("productId") val productId: Int = 0
) : ProductModel(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WishModel> = object : Parcelable.Creator<WishModel> {
            override fun createFromParcel(parcel: Parcel): WishModel = WishModel(parcel)
            override fun newArray(size: Int): Array<WishModel?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
            wishId = source.readInt(),
            productId = source.readInt())

    override fun describeContents(): Int = 0

    /**
     * Only the two ids are written, so any state inherited from ProductModel is not carried
     * through the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(wishId)
        out.writeInt(productId)
    }
}
