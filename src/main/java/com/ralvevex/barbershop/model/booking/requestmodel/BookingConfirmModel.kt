/*
 * Describes one booked slot (service, optional staff member, time) sent to the server and passed
 * between Android components as a Parcelable. writeToParcel and the parcel constructor share a
 * fixed order: service id, a presence flag with the optional staff id, then the time as a
 * Serializable.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import kotlin.jvm.JvmField

/**
 * The Gson key for serviceId is appointmentId, so JSON carries that name rather than the property
 * name.
 */
data class BookingConfirmModel(
    @SerializedName("appointmentId")
    val serviceId: Int,
    @SerializedName("staffId")
    val staffId: Int?,
    @SerializedName("bookingTime")
    val bookingTime: LocalDateTime
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // a leading 0 marks a missing staff id, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as LocalDateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId)
        if (staffId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(staffId)
        }
        // The constructor casts the deserialized object back to LocalDateTime, so anything else
        // here would throw there.
        parcel.writeSerializable(bookingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingConfirmModel> {
            override fun createFromParcel(parcel: Parcel): BookingConfirmModel {
                return BookingConfirmModel(parcel)
            }

            override fun newArray(size: Int): Array<BookingConfirmModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
