/*
 * Bundles a booking confirmation: appointment type, comment, optional coupon, payment details and
 * the booked slots. It writes its own fields, then delegates to BookingPaymentInfo and each
 * BookingConfirmModel, so one flat parcel holds the whole tree and the read side must consume it
 * in that order.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.AppointmentType
import com.ralvevex.barbershop.model.booking.payment.BookingPaymentInfo
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class BookingConfirmRequestModel(
    @SerializedName("type")
    val type: AppointmentType,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("paymentInfo")
    val paymentInfo: BookingPaymentInfo,
    @SerializedName("bookings")
    val bookings: List<BookingConfirmModel>
): Parcelable {
    constructor(parcel: Parcel) : this(
        AppointmentType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        BookingPaymentInfo.CREATOR.createFromParcel(parcel),
        mutableListOf<BookingConfirmModel>().also {
            // The count written before the bookings tells how many nested models to read; with 0
            // the list stays empty.
            val count = parcel.readInt()
            for (i in 0..<count) {
                it.add(BookingConfirmModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(comment)
        parcel.writeString(coupon)
        // Written inline without a class name, which matches the direct CREATOR call on the read
        // side instead of readParcelable.
        paymentInfo.writeToParcel(parcel, flags)
        parcel.writeInt(bookings.size)
        bookings.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingConfirmRequestModel> {
            override fun createFromParcel(parcel: Parcel): BookingConfirmRequestModel {
                return BookingConfirmRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<BookingConfirmRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
