/*
 * Holds one shipping price with two minimum price thresholds and a currency id. Gson reads it from
 * JSON, and as a Parcelable it can be written to and rebuilt from an Android Parcel.
 */
package com.ralvevex.barbershop.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShipmentPrice(@SerializedName("value") val value: Double,
                         @SerializedName("minimumPriceForThisShipping") val minimumPriceForThisShipping: Double,
                         @SerializedName("minimumPriceForFreeShipping") val minimumPriceForFreeShipping: Double,
                         @SerializedName("currencyId") val currencyId: Int) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes three doubles and then the int currencyId. createFromParcel must read the same types
     * in the same order, or every field after a mismatch is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(value)
        out.writeDouble(minimumPriceForThisShipping)
        out.writeDouble(minimumPriceForFreeShipping)
        out.writeInt(currencyId)
    }

    companion object CREATOR : Parcelable.Creator<ShipmentPrice> {
        override fun createFromParcel(parcel: Parcel): ShipmentPrice =
                ShipmentPrice(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readInt())
        override fun newArray(size: Int): Array<ShipmentPrice?> = arrayOfNulls(size)
    }
}
