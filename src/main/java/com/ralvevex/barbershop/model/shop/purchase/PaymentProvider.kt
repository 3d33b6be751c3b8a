/*
 * A payment provider type paired with a name, mapped from JSON by Gson and parcelled by hand.
 * writeToParcel writes the type and then the name, and createFromParcel must read them back in
 * that same order.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentProvider(
		@SerializedName("provider")
        val type: PaymentProviderType,

        @SerializedName("name")
        val name: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentProvider> {

        override fun createFromParcel(parcel: Parcel): PaymentProvider {
            return PaymentProvider(
                PaymentProviderType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentProvider>(size)
    }
}
