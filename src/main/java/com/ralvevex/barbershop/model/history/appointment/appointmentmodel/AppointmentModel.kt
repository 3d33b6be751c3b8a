/*
 * Holds one booking parsed from JSON, using the SerializedName keys as Gson field names, and
 * carries it between Android components through Parcel. writeToParcel and CREATOR.createFromParcel
 * work as a pair: the reader takes values in exactly the order the writer put them, so adding,
 * removing or reordering a field must change both sides together. Each nullable field is preceded
 * by an int flag, 0 for null and 1 for present. Nested services, staff and currency use their own
 * parcel code. Only status is mutable, which lets a loaded booking be marked cancelled in place.
 */
package com.ralvevex.barbershop.model.history.appointment.appointmentmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class AppointmentModel (
                            @SerializedName("bookingInfoId")
                            val bookingInfoId: Int,
                            @SerializedName("isAbleToCancel")
                            val isAbleToCancel: Boolean,
                            @SerializedName("bookingDate")
                            val bookingDate: LocalDateTime,
                            @SerializedName("status")
                            var status: AppointmentStatus?,
                            @SerializedName("referenceNumber")
                            val referenceNumber: String,
                            @SerializedName("id")
                            val bookingId: Int,
                            @SerializedName("deposit")
                            val deposit: Double,
                            @SerializedName("discount")
                            val discount: Double,
                            @SerializedName("duration")
                            val duration: Int,
                            @SerializedName("price")
                            val price: Double,
                            @SerializedName("appointments")
                            val appointmentServices: List<AppointmentService>?,
                            @SerializedName("staffs")
                            val appointmentStaffs: List<AppointmentStaff>?,
                            @SerializedName("currency")
                            val currency: Currency?): Parcelable {

    // Writes primitives directly, booleans as 1 or 0, and the Joda date through Java
    // serialization; this sequence is the wire format createFromParcel expects.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingInfoId)
        parcel.writeInt(if (isAbleToCancel) 1 else 0)
        parcel.writeSerializable(bookingDate)
        // Status is stored by enum constant name, so renaming a constant breaks reading parcels
        // written with the old name.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }
        parcel.writeString(referenceNumber)
        parcel.writeInt(bookingId)
        parcel.writeDouble(deposit)
        parcel.writeDouble(discount)
        parcel.writeInt(duration)
        parcel.writeDouble(price)
        // A list writes flag, size, then each element: two services give 1, 2 and two service
        // records, while null gives a single 0, so an empty list stays distinct from null.
        if (appointmentServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentServices.size)
            appointmentServices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (appointmentStaffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentStaffs.size)
            appointmentStaffs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currency.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppointmentModel> {

            override fun createFromParcel(parcel: Parcel): AppointmentModel {
                val bookingInfoId = parcel.readInt()
                val isAbleToCancel = parcel.readInt() != 0
                // The cast throws ClassCastException if the serialized object at this position is
                // not a LocalDateTime.
                val bookingDate = parcel.readSerializable() as LocalDateTime
                var status: AppointmentStatus? = null
                if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // current constant.
                    status = AppointmentStatus.valueOf(parcel.readString()!!)
                }
                val referenceNumber = parcel.readString()!!
                val bookingId = parcel.readInt()
                val deposit = parcel.readDouble()
                val discount = parcel.readDouble()
                val duration = parcel.readInt()
                val price = parcel.readDouble()
                var services: List<AppointmentService>? = null
                // Rebuilt lists are mutable lists filled up to the count read just before them;
                // each element consumes its own bytes through the nested type's CREATOR.
                if (parcel.readInt() != 0) {
                    val servicesSize = parcel.readInt()
                    services = mutableListOf()
                    for (i in 0 until servicesSize) {
                        services.add(AppointmentService.CREATOR.createFromParcel(parcel))
                    }
                }
                var staffs: List<AppointmentStaff>? = null
                if (parcel.readInt() != 0) {
                    val staffsSize = parcel.readInt()
                    staffs = mutableListOf()
                    for (i in 0 until staffsSize) {
                        staffs.add(AppointmentStaff.CREATOR.createFromParcel(parcel))
                    }
                }
                var currency: Currency? = null
                if (parcel.readInt() != 0) {
                    currency = Currency.CREATOR.createFromParcel(parcel)
                }
                // services and staffs fill appointmentServices and appointmentStaffs, which map to
                // the JSON appointments and staffs keys.
                return AppointmentModel(bookingInfoId, isAbleToCancel, bookingDate, status, referenceNumber,
                        bookingId, deposit, discount, duration, price, services, staffs, currency)
            }

            // Required by Parcelable.Creator for typed arrays; every entry starts as null.
            override fun newArray(size: Int): Array<AppointmentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
