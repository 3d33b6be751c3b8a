/*
 * Describes a calendar request for a window between two times, with integer suggestions and a
 * group flag. As a Parcelable it writes both times as Serializable objects, a count-prefixed run
 * of ints, then the flag as 1 or 0, and the constructor reads them back in that order.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import kotlin.jvm.JvmField

/**
 * Gson maps startDate and endDate to startTime and endTime in JSON.
 */
data class CalendarRequestModel(
    @SerializedName("startTime")
    val startDate: LocalDateTime,
    @SerializedName("endTime")
    val endDate: LocalDateTime,
    @SerializedName("suggestions")
    val suggestions: List<Int>,
    @SerializedName("isGroupAppointment")
    val isGroupAppointment: Boolean
    ): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime,
        mutableListOf<Int>().also {
            // The count comes first so the reader knows where the ints end and the flag begins;
            // for example [3, 7] is written as 2, 3, 7.
            val count = parcel.readInt()
            for (i in 0..<count) {
                it.add(parcel.readInt())
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(suggestions.size)
         suggestions.forEach { parcel.writeInt(it) }
        parcel.writeInt(if (isGroupAppointment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarRequestModel> {
            override fun createFromParcel(parcel: Parcel): CalendarRequestModel {
                return CalendarRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<CalendarRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
