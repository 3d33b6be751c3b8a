/*
 * Groups profile events under a day string and a YearMonth and parcels them by hand. writeToParcel
 * writes the day, the month as a Serializable, an event count and then each event. CREATOR reads
 * these back in exactly that order, so the two sides must change together.
 */
package com.ralvevex.barbershop.fragment.profile.events

import android.os.Parcel
import android.os.Parcelable
import java.time.YearMonth

data class EventsByDay(val day: String, val month: YearMonth, val events: List<ProfileEvent>): Parcelable {
    companion object CREATOR : Parcelable.Creator<EventsByDay> {
        override fun createFromParcel(parcel: Parcel): EventsByDay {
            // writeToParcel always writes day, which is non-null, so the !! holds for parcels it
            // produced.
            val day = parcel.readString()!!
            val month = parcel.readSerializable() as YearMonth
            // This count tells how many ProfileEvent records follow; a count of 0 yields an empty
            // list.
            val eventsCount = parcel.readInt()
            val events = mutableListOf<ProfileEvent>()
            for (i in 0 until eventsCount) {
                events.add(ProfileEvent.createFromParcel(parcel))
            }
            return EventsByDay(day, month, events)
        }

        override fun newArray(size: Int): Array<EventsByDay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeSerializable(month)
        dest.writeInt(events.size)
        events.forEach { event -> event.writeToParcel(dest, flags) }
    }
}
