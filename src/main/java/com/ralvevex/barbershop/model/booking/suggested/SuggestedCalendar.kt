/*
 * Pairs one set of working hours with a list of suggested days, and parcels them by delegating to
 * WorkingHours and SuggestedCalendarDay in turn.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.single.WorkingHours
import com.google.gson.annotations.SerializedName

data class SuggestedCalendar(
        @SerializedName("workingHours") val workingHours: WorkingHours,
        @SerializedName("days") val days: List<SuggestedCalendarDay>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Working hours go first, then the day count and the days, and the creator reads them back
        // in that order.
        workingHours.writeToParcel(dest, flags)
        dest.writeInt(days.size)
        days.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedCalendar> = object : Parcelable.Creator<SuggestedCalendar> {

            override fun createFromParcel(dest: Parcel) = SuggestedCalendar(
                    WorkingHours.CREATOR.createFromParcel(dest),
                    mutableListOf<SuggestedCalendarDay>().apply {
                        // Each day is rebuilt through its own creator, which consumes all of its
                        // nested combinations before the next day begins.
                        repeat(dest.readInt()) {
                            this += SuggestedCalendarDay.CREATOR.createFromParcel(dest)
                        }
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<SuggestedCalendar>(size)
        }
    }
}
