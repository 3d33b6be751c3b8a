/*
 * Holds a start time, an end time and an integer duration, read from JSON through the Gson field
 * names and passed between Android components as a Parcelable.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

data class WorkingHours(
        @SerializedName("startTime") val startTime: LocalTime,
        @SerializedName("endTime") val endTime: LocalTime,
        @SerializedName("duration") val duration: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so
     * reordering only one side would misread the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeInt(duration)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkingHours> = object : Parcelable.Creator<WorkingHours> {

            override fun createFromParcel(dest: Parcel) = WorkingHours(
                    dest.readSerializable() as LocalTime, dest.readSerializable() as LocalTime, dest.readInt())

            override fun newArray(size: Int) = arrayOfNulls<WorkingHours>(size)
        }
    }
}
