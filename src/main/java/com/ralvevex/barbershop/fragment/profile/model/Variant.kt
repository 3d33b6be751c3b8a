/*
 * Parcelable product variant: an int id and a Price, mapped from JSON by Gson.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Variant(@SerializedName("id") val id: Int,
                   @SerializedName("price") val price: Price) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Price writes itself right after the id; createFromParcel reads the id first, then hands
        // the parcel to Price.CREATOR at that position.
        price.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Variant> {
            override fun createFromParcel(parcel: Parcel) = Variant(parcel.readInt(), Price.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<Variant>(size)
        }
    }
}
