/*
 * Holds the staff details shown for an appointment as three optional strings, parcelled in the
 * order name, image name, comment.
 */
package com.ralvevex.barbershop.model.history.appointment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentStaff(
        @SerializedName("name") val name: String?,
        @SerializedName("imageName") val imageName: String?,
        @SerializedName("comment") val comment: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentStaff> = object : Parcelable.Creator<AppointmentStaff> {
            override fun createFromParcel(parcel: Parcel): AppointmentStaff = AppointmentStaff(parcel)
            override fun newArray(size: Int): Array<AppointmentStaff?> = arrayOfNulls(size)
        }
    }

    /**
     * Any field may be null; readString returns null where writeString wrote null, so absent
     * values round-trip without a separate flag.
     */
    private constructor(source: Parcel) : this(
            name = source.readString(),
            imageName = source.readString(),
            comment = source.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Writes in the same order the constructor above reads, so swapping any two lines swaps those
     * fields on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(imageName)
            writeString(comment)
        }
    }
}
