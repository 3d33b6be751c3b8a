/*
 * Bundles an appointment, its recommended dates and a default calendar so the whole set can pass
 * between Android components as one Parcelable. Each part is written into the same parcel by its
 * own writeToParcel and rebuilt by its own CREATOR. The layout is the appointment, the date count,
 * each date, then the calendar, and reads must follow that order.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.RecommendedDate

data class FullCalendar(
    val appointment: Appointment,
    val recommendedDates: List<RecommendedDate>,
    val calendar: DefaultCalendar
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            appointment.writeToParcel(parcel, flags)

            // The number of recommended dates varies, so the count is written first; an empty list
            // writes only 0 and reads back as an empty mutable list.
            writeInt(recommendedDates.size)
            recommendedDates.forEach { recommendedDate ->
                recommendedDate.writeToParcel(parcel, flags)
            }

            calendar.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullCalendar> =
                object : Parcelable.Creator<FullCalendar> {
                    override fun createFromParcel(parcel: Parcel) = parcel.run {
                        FullCalendar(
                                Appointment.CREATOR.createFromParcel(this),
                                mutableListOf<RecommendedDate>().apply {
                                    repeat(readInt()) {
                                        add(RecommendedDate.CREATOR.createFromParcel(this@run))
                                    }
                                },
                                DefaultCalendar.CREATOR.createFromParcel(this)
                        )
                    }

                    override fun newArray(size: Int): Array<FullCalendar?> = arrayOfNulls(size)
                }
    }
}
