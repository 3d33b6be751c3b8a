/*
 * Describes one booked service with its name, length, price and Joda start and end times, and
 * parcels them in a fixed order: name, duration, the nested price, then both dates. The private
 * Parcel constructor reads in exactly the order writeToParcel writes.
 */
package com.ralvevex.barbershop.model.history.appointment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class AppointmentService(
        @SerializedName("name") val name: String?,
        @SerializedName("duration") val duration: Int,
        @SerializedName("price") val price: AppointmentServicePrice,
        @SerializedName("startDate") val startDate: LocalDateTime,
        @SerializedName("endDate") val endDate: LocalDateTime
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentService> = object : Parcelable.Creator<AppointmentService> {
            override fun createFromParcel(parcel: Parcel): AppointmentService = AppointmentService(parcel)
            override fun newArray(size: Int): Array<AppointmentService?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
            name = source.readString(),
            duration = source.readInt(),
            price = AppointmentServicePrice.CREATOR.createFromParcel(source),
            startDate = source.readSerializable() as LocalDateTime,
            endDate = source.readSerializable() as LocalDateTime
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeInt(duration)
            // The price writes itself inline with no type marker, which matches the read through
            // AppointmentServicePrice.CREATOR.
            price.writeToParcel(out, flags)
            writeSerializable(startDate)
            writeSerializable(endDate)
        }
    }
}
