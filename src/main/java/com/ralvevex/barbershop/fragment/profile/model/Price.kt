/*
 * Holds a price amount together with the id of its currency. It is parcelled as two primitives,
 * the value first and then the currency id.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("value") val value: Float,
    @SerializedName("currencyId") val currencyId: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Swapping either side would mix up the float
     * amount and the int currency id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
        parcel.writeInt(currencyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
