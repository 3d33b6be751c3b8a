/*
 * Lists order types that Gson maps from the strings "0" to "2". Each value is parcelled by its
 * constant name, and the companion object acts as the creator.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class OrderType : Parcelable {
    @SerializedName("0")
    Physical,
    @SerializedName("1")
    Digital,
    @SerializedName("2")
    PhysicalAndDigital;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderType> {
        override fun createFromParcel(parcel: Parcel): OrderType {
            // Throws if the parcel holds a null string or a name that matches none of the three
            // constants.
            return OrderType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderType?> {
            return arrayOfNulls(size)
        }
    }
}
