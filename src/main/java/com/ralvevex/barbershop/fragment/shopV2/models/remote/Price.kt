/*
 * Holds an amount and a currency id as Gson reads them, and parcels them as a float then an int;
 * createFromParcel reads in that same order, so both sides must change together.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("value")
    val value: Float,

    @SerializedName("currencyId")
    val currencyId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(this.value)
        dest.writeInt(this.currencyId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(source: Parcel): Price = Price(source.readFloat(), source.readInt())
            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
    }
}
