/*
 * Holds one booked appointment read by Gson and carries it between Android components as a Parcel.
 * BookingStatus maps the wire values "0" to "3" to its constants and parcels itself by constant
 * name. writeToParcel and CREATOR walk the same field order, with the status written inline
 * between the date and the cancel flag.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class AppointmentResponse(
        @SerializedName("appointmentClientId")
        val appointmentClientId: Int,
        @SerializedName("cancelBefore")
        val cancelBefore: LocalTime,
        @SerializedName("date")
        val date: LocalDateTime,
        @SerializedName("bookingStatus")
        var bookingStatus: BookingStatus,
        @SerializedName("isAbleToCancel")
        val isAbleToCancel: Boolean
) : Parcelable {

    enum class BookingStatus : Parcelable{
        @SerializedName("0")
        BOOKED,
        @SerializedName("1")
        ON_CANCEL_REVIEW,
        @SerializedName("2")
        CANCELED,
        @SerializedName("3")
        COMPLETED;

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The name is written instead of the ordinal, so reordering constants keeps old
            // parcels readable, but renaming a constant makes valueOf throw on read.
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookingStatus> = object : Parcelable.Creator<BookingStatus> {
                override fun createFromParcel(source: Parcel?) = BookingStatus.valueOf(source!!.readString())
                override fun newArray(size: Int) = arrayOfNulls<BookingStatus>(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(appointmentClientId)
        // The Joda time values go through Java serialization, and createFromParcel casts them back
        // in this same order.
        out.writeSerializable(cancelBefore)
        out.writeSerializable(date)
        // The status is written inline, not through writeParcelable, so the reader calls
        // BookingStatus.CREATOR directly at this position.
        bookingStatus.writeToParcel(out,flags)
        // The Boolean is stored as an int (true becomes 1), and the reader treats any non-zero
        // value as true.
        out.writeInt(if(isAbleToCancel) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentResponse> = object : Parcelable.Creator<AppointmentResponse> {
            override fun createFromParcel(source: Parcel): AppointmentResponse = AppointmentResponse(
                    source.readInt(),
                    source.readSerializable() as LocalTime,
                    source.readSerializable() as LocalDateTime,
                    BookingStatus.CREATOR.createFromParcel(source),
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<AppointmentResponse?> = arrayOfNulls(size)
        }
    }
}
