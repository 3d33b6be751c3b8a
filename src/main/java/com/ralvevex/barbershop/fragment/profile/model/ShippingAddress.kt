/*
 * Parcelable shipping address of four nullable strings; unlike ProfileResponse.Address, the postal
 * code comes from the JSON key zip.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingAddress(@SerializedName("country") val country: String?,
                           @SerializedName("city") val city: String?,
                           @SerializedName("address") val address: String?,
                           @SerializedName("zip") val zip: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * This order is the parcel format: country, city, address, zip, each possibly null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(city)
        dest.writeString(address)
        dest.writeString(zip)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            // Reads the strings back left to right in that order; changing the writes without the
            // reads would shift every field.
            override fun createFromParcel(source: Parcel): ShippingAddress =
                ShippingAddress(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
        }
    }
}
