/*
 * Holds one add-on as Gson maps it from JSON through the serialized names, and lets it be written
 * to and rebuilt from an Android Parcel.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddOn(@SerializedName("addOnsAmount") val addOnsAmount: Long,
                 @SerializedName("addOnsId") val addOnsId: Long,
                 @SerializedName("name") val name: String,
                 @SerializedName("fileUrl") val fileUrl: String,
                 @SerializedName("price") val price: Price) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in a fixed order: two longs, two strings, then the nested price. The
     * creator below must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(addOnsAmount).run {
        dest.writeLong(addOnsId)
        dest.writeString(name)
        dest.writeString(fileUrl)
        price.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddOn> {
            // Reads in write order; Kotlin evaluates arguments left to right, so the first long
            // becomes the amount and the second the id. A null string throws through the non-null
            // assertion.
            override fun createFromParcel(parcel: Parcel) = AddOn(parcel.readLong(), parcel.readLong(),
                    parcel.readString()!!, parcel.readString()!!, Price.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AddOn>(size)
        }
    }
}
