/*
 * Marks one calendar day and whether any events fall on it, filled from JSON by Gson and passed
 * through an Android Parcel. The parcel holds the day as a Java-serialized LocalDateTime, then the
 * flag as an int.
 */
package com.ralvevex.barbershop.model.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class EventCalendarItem(
        @SerializedName("day") val day: LocalDateTime,
        @SerializedName("isAny") val isEventsExists: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(day)
        parcel.writeInt(if (isEventsExists) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCalendarItem> = object : Parcelable.Creator<EventCalendarItem> {
            // The reads must follow the write order, day first and then flag; day is cast as
            // non-null, so a parcel holding a null day fails here.
            override fun createFromParcel(parcel: Parcel): EventCalendarItem {
                return EventCalendarItem(
                        parcel.readSerializable() as LocalDateTime,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<EventCalendarItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
