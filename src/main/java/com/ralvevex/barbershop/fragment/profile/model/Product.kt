/*
 * Parcelable short product record: name, optional first file and a product type from
 * ShortProductResponse, mapped from JSON by Gson.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.google.gson.annotations.SerializedName

data class Product(@SerializedName("name") val name: String,
                   @SerializedName("firstFile") val firstFile: String?,
                   @SerializedName("productType") val productType: ShortProductResponse.Type) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(firstFile)
        // The type writes itself after the two strings; the creator reads it back from that slot
        // with Type.createFromParcel.
        productType.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // name must be non-null: the !! throws NullPointerException if the parcel holds null
            // in the first slot.
            override fun createFromParcel(parcel: Parcel) = Product(parcel.readString()!!, parcel.readString(),
                    ShortProductResponse.Type.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<Product>(size)
        }
    }
}
