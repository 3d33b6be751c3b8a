/*
 * Describes a bookable service with its prices, deposits, suggested extra services and discounts,
 * mapped from JSON by Gson, and parcels it so it can be passed between Android components.
 * writeToParcel and createFromParcel must keep the same field order; plain lists are written as a
 * count then their items, while the two nullable discount lists add a presence flag before that.
 * couponDiscounts has no @SerializedName annotation and is a var, so it can be replaced after the
 * object is built.
 */
package com.ralvevex.barbershop.model.booking.bookingservice

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class BookingService(
    @SerializedName("id") val id: Int,
    @SerializedName("imageName") val image: String?,
    @SerializedName("name") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("price") val prices: List<Price>,
    @SerializedName("requestDeposit") val deposits: List<Price>,
    @SerializedName("isGroupAppointment") val isGroupAppointment: Boolean,
    @SerializedName("suggestions") val additionalServices: List<AdditionalService>,
    @SerializedName("discount") val discounts: List<Discount>?,
    var couponDiscounts: List<Discount>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingService> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                BookingService(
                    readInt(),
                    readString(),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    List(readInt()) { parcelableCreator<Price>().createFromParcel(this) },
                    List(readInt()) { parcelableCreator<Price>().createFromParcel(this) },
                    readInt() != 0,
                    List(readInt()) { AdditionalService.CREATOR.createFromParcel(this) },
                    when (readInt()) {
                        0 -> null
                        else -> List(readInt()) { Discount.CREATOR.createFromParcel(parcel) }
                    },
                    when (readInt()) {
                        0 -> null
                        else -> List(readInt()) { Discount.CREATOR.createFromParcel(parcel) }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<BookingService>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(image)
            writeString(title)
            writeString(description)
            writeInt(duration)
            with(prices) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
            with(deposits) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
            // Stored as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (isGroupAppointment) 1 else 0)
            with(additionalServices) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
            // Nullable lists get a presence flag so the reader can tell null from empty: null
            // writes only 0, while an empty list writes 1 then a size of 0.
            when (discounts) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    with(discounts) {
                        writeInt(size)
                        forEach { it.writeToParcel(parcel, flags) }
                    }
                }
            }
            when (couponDiscounts) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // Because couponDiscounts is a mutable property, the compiler does not
                    // smart-cast it after the null check above, so the assertion is needed here.
                    with(couponDiscounts!!) {
                        writeInt(size)
                        forEach { it.writeToParcel(parcel, flags) }
                    }
                }
            }
        }
    }
}
