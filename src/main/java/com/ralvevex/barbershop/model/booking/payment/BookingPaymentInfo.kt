/*
 * Carries how a booking is paid (type, currency, full or partial, provider) as a Gson-serialized
 * Parcelable value. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them, since a Parcel holds no field names.
 */
package com.ralvevex.barbershop.model.booking.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class BookingPaymentInfo(
    @SerializedName("type")
    val paymentType: PaymentType,
    @SerializedName("currencyId")
    val currencyId: Int,
    @SerializedName("isFull")
    val isFull: Boolean,
    @SerializedName("paymentProvider")
    val paymentProvider: Int
): Parcelable {
    /**
     * valueOf throws if the stored name matches no PaymentType constant, and the !! throws on a
     * null string.
     */
    constructor(parcel: Parcel) : this(
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType.name)
        parcel.writeInt(currencyId)
        // The boolean travels as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isFull) 1 else 0)
        parcel.writeInt(paymentProvider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingPaymentInfo> {
            override fun createFromParcel(parcel: Parcel): BookingPaymentInfo {
                return BookingPaymentInfo(parcel)
            }

            override fun newArray(size: Int): Array<BookingPaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
