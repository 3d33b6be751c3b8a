/*
 * Wraps one recommended date, filled by Gson from the "date" key, and makes it Parcelable by
 * writing that date as a serialized object.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class RecommendedDate(
        @SerializedName("date") val date: LocalDateTime
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedDate> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The cast assumes the parcel holds what writeToParcel wrote: a single serialized
                // LocalDateTime.
                RecommendedDate(readSerializable() as LocalDateTime)
            }

            override fun newArray(size: Int) = arrayOfNulls<RecommendedDate>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(date)
        }
    }
}
