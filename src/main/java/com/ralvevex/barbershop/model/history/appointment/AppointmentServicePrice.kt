/*
 * Holds an amount plus its currency for an appointment service, parcelled as a double followed by
 * the currency's own fields.
 */
package com.ralvevex.barbershop.model.history.appointment

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName

data class AppointmentServicePrice(
        @SerializedName("value") val value: Double,
        @SerializedName("currency") val currency: Currency
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentServicePrice> = object : Parcelable.Creator<AppointmentServicePrice> {
            override fun createFromParcel(parcel: Parcel): AppointmentServicePrice = AppointmentServicePrice(parcel)
            override fun newArray(size: Int): Array<AppointmentServicePrice?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
            value = source.readDouble(),
            currency = Currency.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int = 0
    /**
     * The order must match the private constructor: value first, then currency.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeDouble(value)
            currency.writeToParcel(out, flags)
        }
    }
}
