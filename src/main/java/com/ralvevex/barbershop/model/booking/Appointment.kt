/*
 * An appointment with its duration, group flag and staff list, read from JSON and parcelable. The
 * boolean travels as an int, and the staff list as a count followed by each Staff in its own
 * parcel format.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Appointment(
    @SerializedName("id") val id: Int,
    @SerializedName("duration") val serviceDuration: Int,
    @SerializedName("isGroupAppointment") val isGroupAppointment: Boolean,
    @SerializedName("staffs") val staffs: List<Staff>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Appointment> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in write order; any non-zero int counts as a group appointment.
                Appointment(
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    List(readInt()) { Staff.CREATOR.createFromParcel(this) }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Appointment>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(serviceDuration)
            writeInt(if (isGroupAppointment) 1 else 0)
            // For example, a list of three staff writes 3 and then three Staff records, which
            // CREATOR reads back with List(3).
            writeInt(staffs.size)
            staffs.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
