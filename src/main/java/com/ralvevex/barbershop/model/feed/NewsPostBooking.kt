/*
 * Carries booking details linked to a news post, mapped from JSON by Gson and passed between
 * Android components as a hand-written Parcelable. Writing and reading must follow the same field
 * order, so a field added or moved needs matching changes in both methods.
 */
package com.ralvevex.barbershop.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class NewsPostBooking(
    @SerializedName("appointmentId")
    val appointmentId: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("prices")
    val prices: List<Price>?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only flag 0; otherwise 42, say, becomes ints 1 then 42.
        if (appointmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentId)
        }
        // writeString encodes null itself, so the strings need no presence flag.
        parcel.writeString(description)
        parcel.writeString(imageName)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many Price parcels to consume; an empty list writes
            // 1, 0.
            parcel.writeInt(prices.size)
            for (price in prices) {
                price.writeToParcel(parcel, flags)
            }
        }
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsPostBooking> {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its value,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = NewsPostBooking(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Price>().createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<NewsPostBooking?> = arrayOfNulls(size)
    }

}
