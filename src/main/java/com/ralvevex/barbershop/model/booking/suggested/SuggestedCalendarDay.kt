/*
 * Holds one day's date and the staff-and-service combinations offered on it. Gson maps the JSON
 * key "day" onto the date property.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class SuggestedCalendarDay(
        @SerializedName("day") val date: LocalDateTime,
        @SerializedName("combinations") val combinations: List<Combination>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The date goes in as a Java serializable and is read back with a cast to LocalDateTime.
        // The count that follows tells the creator how many combinations to read.
        dest.writeSerializable(date)
        dest.writeInt(combinations.size)
        combinations.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedCalendarDay> = object : Parcelable.Creator<SuggestedCalendarDay> {

            override fun createFromParcel(dest: Parcel) = SuggestedCalendarDay(
                    dest.readSerializable() as LocalDateTime, mutableListOf<Combination>().apply {
                // Each Combination read here may hold nested combinations of its own, and all of
                // them are consumed before the next one starts.
                repeat(dest.readInt()) {
                    this += Combination.CREATOR.createFromParcel(dest)
                }
            }
            )

            override fun newArray(size: Int) = arrayOfNulls<SuggestedCalendarDay>(size)
        }
    }
}
