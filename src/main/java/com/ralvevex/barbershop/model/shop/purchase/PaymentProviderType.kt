/*
 * Payment provider types that Gson maps from the JSON strings "0" to "4" and "6", with no constant
 * for "5". value() exposes the numeric code. Parcels store the constant's name rather than the
 * code.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class PaymentProviderType(private val value: Int): Parcelable {

    @SerializedName("0")
    CREDIT_GUARD(0),

    @SerializedName("1")
    PAY_PAL(1),

    @SerializedName("2")
    LIQ_PAY(2),

    @SerializedName("3")
    VISA(3),

    @SerializedName("4")
    NONE(4),

    @SerializedName("6")
    STRIPE(6);

    fun value(): Int {
        return value
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentProviderType> {

        override fun createFromParcel(parcel: Parcel): PaymentProviderType {
            // valueOf throws IllegalArgumentException if the read string is not the name of a
            // constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentProviderType>(size)
    }
}
