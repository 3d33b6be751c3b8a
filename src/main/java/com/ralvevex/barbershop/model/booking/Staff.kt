/*
 * Describes a staff member, mapped by Gson from JSON keys such as "staffId" and "imageName", and
 * parceled as id, name, color, then image.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Staff(
        @SerializedName("staffId") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("color") val color: String,
        @SerializedName("imageName") val image: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Staff> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Staff(
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Staff>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Field order here must match the reads in createFromParcel.
            writeInt(id)
            writeString(name)
            writeString(color)
            writeString(image)
        }
    }
}
