/*
 * One purchased product with its component sub-products, an optional dimension id and an amount,
 * mapped from JSON by Gson. The parcel layout is productId, the sub-product count followed by each
 * sub-product, a 0/1 flag that is followed by dimensionId only when present, and finally amount.
 * createFromParcel reads the fields in exactly this order.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PurchaseProduct(
		@SerializedName("productId")
		val productId: Int,

		@SerializedName("components")
		val subProducts: ArrayList<PurchaseSubProduct>,

		@SerializedName("dimensionId")
        val dimensionId: Int?,

		@SerializedName("amount")
		val amount: Int
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(subProducts.size)
        for (product in subProducts) {
            product.writeToParcel(parcel, flags)
        }
        // The flag keeps a null dimensionId distinct from any real value, including 0.
        if (dimensionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dimensionId)
        }
        parcel.writeInt(amount)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseProduct> {

        override fun createFromParcel(parcel: Parcel): PurchaseProduct {
            val productId = parcel.readInt()
            val subProductsCount = parcel.readInt()
            val subProducts: MutableList<PurchaseSubProduct> = ArrayList(subProductsCount)
            // The count read first says how many sub-products follow, so the read stops where the
            // dimension flag begins.
            repeat(subProductsCount) {
                subProducts.add(PurchaseSubProduct.CREATOR.createFromParcel(parcel))
            }
            var dimensionId: Int? = null
            // Example: flag 1 followed by 7 gives dimensionId 7; with flag 0, the next int is read
            // as amount instead.
            if (parcel.readInt() != 0) {
                dimensionId = parcel.readInt()
            }
            val amount = parcel.readInt()
            // The cast succeeds because the list was created as an ArrayList.
            return PurchaseProduct(productId, subProducts as ArrayList<PurchaseSubProduct>, dimensionId, amount)
        }

        override fun newArray(size: Int) = arrayOfNulls<PurchaseProduct>(size)
    }
}
