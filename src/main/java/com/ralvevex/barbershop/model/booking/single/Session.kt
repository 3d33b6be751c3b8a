/*
 * Describes one booked slot: a staff member, a booking service, and start and end times, mapped
 * from JSON by Gson. In the parcel the staff and service are written through their own
 * writeToParcel, followed by the two times as Serializable values. CREATOR rebuilds them in that
 * same order.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class Session(
    @SerializedName("staff")
    val staff: Staff,

    @SerializedName("service")
    val service: BookingService,

    @SerializedName("startTime")
    val startTime: LocalDateTime,

    @SerializedName("endTime")
    val endTime: LocalDateTime
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            staff.writeToParcel(parcel, flags)
            service.writeToParcel(parcel, flags)
            // The start time is written before the end time; both reads in createFromParcel return
            // LocalDateTime, so swapping the order would silently exchange the times without any
            // error.
            writeSerializable(startTime)
            writeSerializable(endTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> =
                object : Parcelable.Creator<Session> {
                    override fun createFromParcel(parcel: Parcel) = parcel.run {
                        Session(
                                Staff.CREATOR.createFromParcel(this),
                                BookingService.CREATOR.createFromParcel(this),
                                readSerializable() as LocalDateTime,
                                readSerializable() as LocalDateTime
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Session>(size)
                }
    }
}
