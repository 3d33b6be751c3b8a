/*
 * Holds how an order was paid and parcels it field by field. The payment type is written by its
 * own writeToParcel and read back through the parcelize parcelableCreator. The optional provider
 * is guarded by a 0 or 1 flag before its fields, and the card digits come last. The constructor
 * and writeToParcel must keep this same order.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("paymentType") val paymentType: PaymentType,
    @SerializedName("paymentProvider") val paymentProvider: PaymentProviderType?,
    @SerializedName("cardLast4Digits") val cardLast4Digits: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<PaymentType>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentProviderType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        paymentType.writeToParcel(parcel, flags)
        if (paymentProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentProvider.writeToParcel(parcel, flags)
        }
        // Written last, so it is read last. The constructor's !! throws if a null string is read
        // here.
        parcel.writeString(cardLast4Digits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                return Payment(parcel)
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
