/*
 * Wraps a single event date so Gson can parse it and Android components can pass it as a
 * Parcelable.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

data class ShortDay(
    @SerializedName("date")
    val date: LocalDateTime
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortDay> {
            override fun createFromParcel(parcel: Parcel): ShortDay = ShortDay(
                date = parcel.readSerializable() as LocalDateTime
            )

            override fun newArray(size: Int): Array<ShortDay?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocalDateTime is Serializable, so it travels by Java serialization; the reader casts the
        // result back and throws ClassCastException for any other type.
        parcel.writeSerializable(date)
    }
}
