/*
 * Describes one selected component of a purchased product. Gson serializes it under the names
 * componentId, amount and numberOfFree, and it is parceled as three ints.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PurchaseSubProduct(
        @SerializedName("componentId") val subProductId: Int,
        @SerializedName("amount") val amount: Int,
        @SerializedName("numberOfFree") val numberOfFree: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The ints are written in constructor order. createFromParcel reads them by position, so
        // reordering either side would swap the values.
        dest.writeInt(subProductId)
        dest.writeInt(amount)
        dest.writeInt(numberOfFree)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PurchaseSubProduct> = object : Parcelable.Creator<PurchaseSubProduct> {
            override fun createFromParcel(source: Parcel): PurchaseSubProduct {
                return PurchaseSubProduct(source.readInt(), source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<PurchaseSubProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
