/*
 * Carries one reservation as read through Gson's serialized names, and lets it be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * CREATOR reads them back in exactly that order, so the two must always change together. The
 * nested BookingStatus enum parcels itself by constant name, and the outer model delegates to it
 * for the third value.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class ReservationResponseModel(
    @SerializedName("appointmentClientId")
    val appointmentClientId: Int,

    @SerializedName("appointmentId")
    val appointmentId: Int,

    @SerializedName("bookingStatus")
    val bookingStatus: BookingStatus,

    @SerializedName("cancelBefore")
    val cancelBefore: String,

    @SerializedName("date")
    val date: LocalDateTime,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("isAbleToCancel")
    val isAbleToCancel: Boolean,

    @SerializedName("location")
    val location: String,

    @SerializedName("staff")
    val staff: List<String>,

    @SerializedName("staffCount")
    val staffCount: Int,

    @SerializedName("timeInterval")
    val timeInterval: String,

    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appointmentClientId)
        parcel.writeInt(appointmentId)
        // Delegates to the enum, so the status is written as its name string and read back by
        // BookingStatus.createFromParcel at the same position.
        bookingStatus.writeToParcel(parcel, flags)
        parcel.writeString(cancelBefore)
        // LocalDateTime is Serializable, so it goes in as a serialized object and is cast back on
        // read.
        parcel.writeSerializable(date)
        parcel.writeString(imageUrl)
        // The boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isAbleToCancel) 1 else 0)
        parcel.writeString(location)
        parcel.writeStringList(staff)
        parcel.writeInt(staffCount)
        parcel.writeString(timeInterval)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson matches the wire values 0 through 3 to these constants, while parcelling uses the
     * constant names instead.
     */
    enum class BookingStatus : Parcelable {
        @SerializedName("0")
        BOOKED,

        @SerializedName("1")
        ON_CANCEL_REVIEW,

        @SerializedName("2")
        CANCELED,

        @SerializedName("3")
        COMPLETED;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BookingStatus> {
            override fun createFromParcel(parcel: Parcel): BookingStatus {
                // valueOf throws IllegalArgumentException when the string matches no constant, and
                // the !! throws when a null string was read.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BookingStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservationResponseModel> {
        override fun createFromParcel(parcel: Parcel): ReservationResponseModel {
            // The argument order mirrors writeToParcel; only imageUrl may come back null, and
            // every other string is asserted non-null.
            return ReservationResponseModel(
                parcel.readInt(),
                parcel.readInt(),
                BookingStatus.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReservationResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
