/*
 * Pairs a currency id with an amount and implements Parcelable by hand so it can be put in Android
 * Bundles.
 */
package com.ralvevex.barbershop.model.shop.coupon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Discount(@SerializedName("currencyId") val currencyId: Int,
                    @SerializedName("value") val value: Double) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Discount> {
            // Reads the int and then the double, the same order writeToParcel writes them, so
            // changing one side alone would misread the fields.
            override fun createFromParcel(parcel: Parcel) = Discount(parcel.readInt(), parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<Discount?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(currencyId).let { out.writeDouble(value) }
}
