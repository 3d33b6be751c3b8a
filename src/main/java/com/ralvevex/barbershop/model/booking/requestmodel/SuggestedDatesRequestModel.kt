/*
 * Carries a list of integer suggestions, a start time and a group-appointment flag, which Gson
 * maps to the JSON keys suggestions, startTime and isGroupAppointment. The object can also be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: suggestion count, each suggestion, start time, flag.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class SuggestedDatesRequestModel(
    @SerializedName("suggestions")
    val suggestions: List<Int>,

    @SerializedName("startTime")
    val startDate: LocalDateTime,

    @SerializedName("isGroupAppointment")
    val isGroupAppointment: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(suggestions.size)
            // The count is written before the values so the reader knows how many to pull back;
            // for [3, 5] the parcel holds 2, 3, 5.
            suggestions.forEach { writeInt(it) }
            writeSerializable(startDate)
            // The flag is stored as an int, true as 1 and false as 0; createFromParcel turns any
            // non-zero value back into true.
            writeInt(if (isGroupAppointment) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedDatesRequestModel> =
                object : Parcelable.Creator<SuggestedDatesRequestModel> {
                    override fun createFromParcel(parcel: Parcel): SuggestedDatesRequestModel {
                        return parcel.run {
                            val suggestions = mutableListOf<Int>().apply {
                                // The outer readInt() runs once to get the count, and the inner
                                // one runs once per element; a count of 0 gives an empty list.
                                repeat(readInt()) { add(readInt()) }
                            }

                            SuggestedDatesRequestModel(
                                    suggestions,
                                    readSerializable() as LocalDateTime,
                                    readInt() != 0
                            )
                        }
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SuggestedDatesRequestModel>(size)
                }
    }
}
