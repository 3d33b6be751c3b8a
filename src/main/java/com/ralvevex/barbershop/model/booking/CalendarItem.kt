/*
 * Carries a booking calendar entry (staff, services, time slots and a free flag) between Android
 * components by writing it to a Parcel and rebuilding it field by field in the same order.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import org.joda.time.LocalDateTime

data class CalendarItem(
    val staffs: List<Staff>,
    val services: List<BookingService>,
    val times: List<LocalDateTime>,
    val isFree: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarItem> {
            // Reads back in exactly the order writeToParcel writes: each list is a count followed
            // by that many entries, then the free flag as an int where any non-zero value means
            // true.
            override fun createFromParcel(parcel: Parcel) = CalendarItem(
                with(parcel) { List(readInt()) { Staff.CREATOR.createFromParcel(this) } },
                with(parcel) { List(readInt()) { BookingService.CREATOR.createFromParcel(this) } },
                with(parcel) { List(readInt()) { readSerializable() as LocalDateTime } },
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<CalendarItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(staffs) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
            with(services) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
            with(times) {
                writeInt(size)
                // Each time is stored as a Java-serialized object, which the reader casts back to
                // LocalDateTime.
                forEach { writeSerializable(it) }
            }
            writeInt(if (isFree) 1 else 0)
        }
    }
}
