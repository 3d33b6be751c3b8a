/*
 * Describes a currency by numeric id with a nullable name, native symbol and code. Gson fills it
 * from JSON, and as a Parcelable it can be written to and rebuilt from an Android Parcel.
 */
package com.ralvevex.barbershop.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Currency(@SerializedName("id") val id: Int,
                    @SerializedName("name") val name: String?,
                    @SerializedName("symbolNative") val symbolNative: String?,
                    @SerializedName("code") val code: String?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields go out in the fixed order id, name, symbolNative, code. createFromParcel reads them
     * back positionally in that same order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(symbolNative)
        out.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<Currency> {

        override fun createFromParcel(parcel: Parcel): Currency =
                Currency(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
