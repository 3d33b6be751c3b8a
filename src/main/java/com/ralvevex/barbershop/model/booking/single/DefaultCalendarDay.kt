/*
 * Represents one calendar date and its sessions, mapped from the JSON keys date and sessions. In
 * the parcel the date is stored as a Serializable, followed by the session count and then each
 * session written by Session's own methods. createFromParcel reads these back in the same
 * sequence.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class DefaultCalendarDay(
    @SerializedName("date")
    val date: LocalDateTime,

    @SerializedName("sessions")
    val sessions: List<Session>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Joda LocalDateTime is Serializable, so it goes through writeSerializable and comes
            // back through readSerializable with a cast to LocalDateTime.
            writeSerializable(date)
            writeInt(sessions.size)
            sessions.forEach { session -> session.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCalendarDay> =
                object : Parcelable.Creator<DefaultCalendarDay> {
                    override fun createFromParcel(parcel: Parcel) = parcel.run {
                        DefaultCalendarDay(
                                readSerializable() as LocalDateTime,
                                mutableListOf<Session>().apply {
                                    // The count read here decides how many sessions follow; 0
                                    // yields an empty list, and a count of 2 reads two sessions
                                    // back to back.
                                    repeat(readInt()) {
                                        add(Session.CREATOR.createFromParcel(this@run))
                                    }
                                }
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<DefaultCalendarDay>(size)
                }
    }
}
