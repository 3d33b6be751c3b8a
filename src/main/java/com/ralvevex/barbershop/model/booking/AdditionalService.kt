/*
 * A bookable add-on service with its duration and per-currency prices, read from JSON and passed
 * between screens as a Parcel. The order is id, image, name, duration, then a count followed by
 * each Price, and writeToParcel and CREATOR must match.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AdditionalService(
    @SerializedName("id") val id: Int,
    @SerializedName("imageName") val image: String?,
    @SerializedName("name") val name: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("price") val prices: MutableList<Price>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalService> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The !! on the name makes a parcel without a name throw here instead of producing
                // a null name. The price list is rebuilt by reading the count and then that many
                // Prices through the parcelize creator.
                AdditionalService(
                    readInt(),
                    readString(),
                    readString()!!,
                    readInt(),
                    MutableList(readInt()) { parcelableCreator<Price>().createFromParcel(this) }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AdditionalService>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(image)
            writeString(name)
            writeInt(duration)
            // The count comes first so the reader knows how many Prices follow; an empty list
            // writes 0 and no entries.
            writeInt(prices.size)
            prices.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
