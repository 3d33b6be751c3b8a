/*
 * Pairs a staff member with a booking service over a start and end date-time, plus nested
 * combinations of the same type, so one value can form a tree. Parcelling walks that tree depth
 * first: each node writes its own fields, then a child count, then each child. The creator reads
 * them back in exactly that order.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class Combination(
        @SerializedName("staff") val staff: Staff,
        @SerializedName("service") val service: BookingService,
        @SerializedName("startTime") val startTime: LocalDateTime,
        @SerializedName("endTime") val endTime: LocalDateTime,
        @SerializedName("combinations") val combinations: List<Combination>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        staff.writeToParcel(dest, flags)
        service.writeToParcel(dest, flags)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        // The count comes before the children so the reader knows how many nested records to
        // consume, and an empty list writes 0 and reads back as an empty list.
        dest.writeInt(combinations.size)
        combinations.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Combination> = object : Parcelable.Creator<Combination> {

            override fun createFromParcel(dest: Parcel): Combination {
                return Combination(Staff.CREATOR.createFromParcel(dest),
                        BookingService.CREATOR.createFromParcel(dest),
                        dest.readSerializable() as LocalDateTime,
                        dest.readSerializable() as LocalDateTime,
                        mutableListOf<Combination>().apply {
                            repeat(dest.readInt()) {
                                // Recursing through CREATOR rebuilds each child with its own
                                // nested list. For example, a node with two childless children
                                // reads the counts 2, then 0, then 0.
                                this += CREATOR.createFromParcel(dest)
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Combination>(size)
        }
    }
}
