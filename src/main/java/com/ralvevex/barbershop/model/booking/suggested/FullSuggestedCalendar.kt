/*
 * Bundles an appointment, its recommended dates and a suggested calendar into one Parcelable.
 * Unlike the calendar it wraps, it carries no Gson field names.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.RecommendedDate

data class FullSuggestedCalendar(
        val appointment: Appointment,
        val recommendedDates: List<RecommendedDate>,
        val suggestedCalendar: SuggestedCalendar
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is the appointment, a date count, each date, and then the calendar.
     * createFromParcel evaluates its constructor arguments left to right in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        appointment.writeToParcel(dest, flags)
        dest.writeInt(recommendedDates.size)
        recommendedDates.forEach { it.writeToParcel(dest, flags) }
        suggestedCalendar.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FullSuggestedCalendar> = object : Parcelable.Creator<FullSuggestedCalendar> {

            override fun createFromParcel(dest: Parcel) = FullSuggestedCalendar(
                    Appointment.CREATOR.createFromParcel(dest), mutableListOf<RecommendedDate>().apply {
                // Reads exactly the number of dates written, so the calendar that follows starts
                // at the right position. A count of 0 yields an empty list.
                repeat(dest.readInt()) {
                    this += RecommendedDate.CREATOR.createFromParcel(dest)
                }
            }, SuggestedCalendar.CREATOR.createFromParcel(dest)
            )

            override fun newArray(size: Int) = arrayOfNulls<FullSuggestedCalendar>(size)
        }
    }
}
