/*
 * Models a staff member and their schedule as read from JSON through Gson's @SerializedName keys,
 * and lets each record travel through Android Parcels. Each Parcelable writes its fields in a
 * fixed order in writeToParcel, and its Parcel constructor reads them back in that same order, so
 * the two must always be changed together. WorkingDay carries lists of BookedHour and WorkingHour
 * by calling their writeToParcel and CREATOR directly, and BookedHour does the same for its
 * service type. The staff member's own parcel holds only its four top-level fields.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class NewStaffMember(
        @SerializedName("id") val id: Int,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("name") val name: String,
        @SerializedName("notes") val notes: String?
) : Parcelable {

    /**
     * Reads id, imageUrl, name and notes in the order writeToParcel writes them; name is forced
     * non-null, which holds because the non-null property is always written as a string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * This field order must mirror the Parcel constructor exactly, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR is exposed as a static CREATOR field, which Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<NewStaffMember> {
        override fun createFromParcel(parcel: Parcel): NewStaffMember {
            return NewStaffMember(parcel)
        }

        /**
         * Returns an array of nulls sized for Android to fill.
         */
        override fun newArray(size: Int): Array<NewStaffMember?> {
            return arrayOfNulls(size)
        }
    }

    data class WorkingDay(
            @SerializedName("id") val id: Int,
            @SerializedName("isDayOff") val isDayOff: Boolean,
            @SerializedName("date") val date: LocalDate,
            @SerializedName("bookedHours") val bookedHours: List<BookedHour>?,
            @SerializedName("workingHours") val workingHours: List<WorkingHour>?
    ) : Parcelable {

        /**
         * Each list is preceded by a 0/1 presence flag and, when present, its size and then that
         * many item bodies; for example, two booked hours write 1, 2 and two BookedHour bodies,
         * while null writes only 0, so an empty list (1, 0) comes back empty rather than null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDate,
                /*bookedHours*/ if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<BookedHour>(size)
                    repeat(size) {
                        list += BookedHour.CREATOR.createFromParcel(parcel)
                    }
                    list
                },
                /*workingHours*/ if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<WorkingHour>(size)
                    repeat(size) {
                        list += WorkingHour.CREATOR.createFromParcel(parcel)
                    }
                    list
                })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // The Boolean goes out as 1 or 0 and is read back as readInt() != 0.
            parcel.writeInt(if (isDayOff) 1 else 0)
            // Joda's LocalDate is Serializable, so it is written with writeSerializable and cast
            // back in the constructor.
            parcel.writeSerializable(date)
            if (bookedHours == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bookedHours.size)
                // Items are written inline without a class name, so the reader must call
                // BookedHour.CREATOR itself rather than using readParcelable.
                bookedHours.forEach { it.writeToParcel(parcel, flags) }
            }
            if (workingHours == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(workingHours.size)
                // Same inline layout as bookedHours, read back through WorkingHour.CREATOR.
                workingHours.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WorkingDay> {
            override fun createFromParcel(parcel: Parcel): WorkingDay {
                return WorkingDay(parcel)
            }

            override fun newArray(size: Int): Array<WorkingDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WorkingHour(
            @SerializedName("id") val id: Int,
            @SerializedName("from") val from: LocalTime,
            @SerializedName("to") val to: LocalTime
    ) : Parcelable {

        /**
         * Reads id, then from and to as Serializable LocalTime values, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeSerializable(from)
            parcel.writeSerializable(to)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WorkingHour> {
            override fun createFromParcel(parcel: Parcel): WorkingHour {
                return WorkingHour(parcel)
            }

            override fun newArray(size: Int): Array<WorkingHour?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BookedHour(
            @SerializedName("appointmentId") val appointmentId: Int,
            @SerializedName("isBlocked") val isBlocked: Boolean,
            @SerializedName("availableClientCount") val availableClientCount: Int,
            @SerializedName("startTime") val startTime: LocalTime,
            @SerializedName("duration") val duration: LocalTime,
            @SerializedName("endTime") val endTime: LocalTime,
            @SerializedName("breakAfter") val breakAfter: LocalTime,
            @SerializedName("serviceType") val serviceType: NewBookingService.ServiceType
    ) : Parcelable {

        /**
         * Read order is appointmentId, the isBlocked flag, availableClientCount, the four
         * LocalTime values from startTime to breakAfter, and the service type last.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
                NewBookingService.ServiceType.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(appointmentId)
            parcel.writeInt(if (isBlocked) 1 else 0)
            parcel.writeInt(availableClientCount)
            parcel.writeSerializable(startTime)
            parcel.writeSerializable(duration)
            parcel.writeSerializable(endTime)
            parcel.writeSerializable(breakAfter)
            // The service type's own fields are appended last and read back by its CREATOR at the
            // end of the Parcel constructor.
            serviceType.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BookedHour> {
            override fun createFromParcel(parcel: Parcel): BookedHour {
                return BookedHour(parcel)
            }

            override fun newArray(size: Int): Array<BookedHour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
