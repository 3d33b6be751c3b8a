/*
 * Describes one ordered product with its amount, id, product, variant and chosen add-ons, as
 * mapped from JSON by Gson. Writing and reading walk the same sequence: two ints, then the product
 * and the variant through their own parcel code, then the add-ons as a count followed by each
 * entry.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderProduct(@SerializedName("productAmount") val productAmount: Int,
                        @SerializedName("productId") val productId: Int,
                        @SerializedName("product") val product: Product,
                        @SerializedName("variant") val variant: Variant,
                        @SerializedName("addOns") val addOns: List<AddOn>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(productAmount).run {
        dest.writeInt(productId)
        product.writeToParcel(dest, flags)
        variant.writeToParcel(dest, flags)
        // The count prefix tells the reader how many add-ons follow; with two add-ons the parcel
        // holds 2 and then both entries.
        dest.writeInt(addOns.size)
        addOns.forEach { it ->
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(parcel: Parcel) = OrderProduct(parcel.readInt(), parcel.readInt(), Product.CREATOR.createFromParcel(parcel),
                    Variant.CREATOR.createFromParcel(parcel), mutableListOf<AddOn>().apply {
                        // Reads the count before the entries; an empty list was written as 0, so
                        // the loop runs no times.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(AddOn.CREATOR.createFromParcel(parcel))
                        }
                    })

            override fun newArray(size: Int) = arrayOfNulls<OrderProduct>(size)
        }
    }
}
