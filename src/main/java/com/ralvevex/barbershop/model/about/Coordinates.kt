/*
 * Holds a latitude and longitude that Gson fills from JSON, and that Android can pass between
 * components as a Parcelable or a Serializable.
 */
package com.ralvevex.barbershop.model.about

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coordinates(@SerializedName("latitude")
                       val latitude: Double = 0.toDouble(),
                       @SerializedName("longitude")
                       val longitude: Double = 0.toDouble()) : Serializable, Parcelable {

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Kotlin evaluates arguments left to right, so the first double read becomes latitude.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
