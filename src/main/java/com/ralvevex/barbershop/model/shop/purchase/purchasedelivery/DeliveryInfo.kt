/*
 * Carries the contact details for a delivery. Gson maps them by name, and they are parceled as
 * four strings in a fixed order.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasedelivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryInfo(
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("email") val email: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(email)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryInfo> = object : Parcelable.Creator<DeliveryInfo> {
            // Reads the strings in the order writeToParcel wrote them. Each !! asserts the value
            // is non-null and throws a NullPointerException if a null string is read.
            override fun createFromParcel(source: Parcel): DeliveryInfo = DeliveryInfo(firstName = source.readString()!!,
                    lastName = source.readString()!!,
                    phoneNumber = source.readString()!!,
                    email = source.readString()!!)

            override fun newArray(size: Int): Array<DeliveryInfo?> = arrayOfNulls(size)
        }
    }
}
