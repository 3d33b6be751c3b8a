/*
 * Carries a four-string delivery address that Gson fills from JSON and that can be written to and
 * rebuilt from a Parcel.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryAddress(@SerializedName("country") val country: String,
                           @SerializedName("city") val city: String,
                           @SerializedName("pickupAddress") val pickupAddress: String,
                           @SerializedName("postalCode") val postalCode: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the strings in constructor order; the reader at the bottom must consume them in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(city)
        dest.writeString(pickupAddress)
        dest.writeString(postalCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddress> = object : Parcelable.Creator<DeliveryAddress> {
            override fun createFromParcel(source: Parcel): DeliveryAddress = DeliveryAddress(source)

            override fun newArray(size: Int): Array<DeliveryAddress?> = arrayOfNulls(size)
        }
    }
}

/**
 * A private top-level function named like the class serves the creator as a parcel constructor,
 * reading four strings in write order. A null string throws through the non-null assertion.
 */
private fun DeliveryAddress(source: Parcel) = DeliveryAddress(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
