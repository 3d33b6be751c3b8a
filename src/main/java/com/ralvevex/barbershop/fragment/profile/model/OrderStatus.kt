/*
 * Lists order statuses that Gson maps from the numeric strings "0" to "5" given in the serialized
 * names. Each value is parcelled by its constant name, and the companion object itself serves as
 * the Parcelable creator.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class OrderStatus : Parcelable {
    @SerializedName("0")
    New,
    @SerializedName("1")
    InProgress,
    @SerializedName("2")
    Delivered,
    @SerializedName("3")
    ReadyToDownload,
    @SerializedName("4")
    Returned,
    @SerializedName("5")
    PaymentProblem;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and !!
            // throws if a null string is read.
            return OrderStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
