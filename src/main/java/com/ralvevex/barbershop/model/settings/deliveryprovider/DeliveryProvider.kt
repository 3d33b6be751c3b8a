/*
 * Holds a delivery provider's settings, filled by Gson from the JSON keys in the annotations and
 * made Parcelable so it can be passed between Android components. writeToParcel writes the fields
 * in a fixed order, and CREATOR reads them back in that same order, so the two must always change
 * together. The shipment price list is written as a presence flag, then a count, then each element
 * through ShipmentPrice's own parceling.
 */
package com.ralvevex.barbershop.model.settings.deliveryprovider

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.settings.ShipmentPrice
import com.google.gson.annotations.SerializedName

data class DeliveryProvider(
        @field:SerializedName("id") var id: Int = 0,
        @field:SerializedName("name") var name: String? = null,
        @field:SerializedName("isMinimumPriceEnabled") var isMinimumPriceEnabled: Boolean = false,
        @field:SerializedName("shipmentPrices") var shipmentPrices: List<ShipmentPrice>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
            // The boolean goes in as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (isMinimumPriceEnabled) 1 else 0)
            // A leading 0/1 flag marks whether the price list is present
            if (shipmentPrices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the elements so the reader knows how many ShipmentPrice
                // records follow.
                shipmentPrices?.size?.let { writeInt(it) }
                shipmentPrices?.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DeliveryProvider> {
            override fun createFromParcel(parcel: Parcel): DeliveryProvider {
                with(parcel) {
                    // Constructor arguments are evaluated left to right, which consumes the parcel
                    // values in the order writeToParcel wrote them.
                    return DeliveryProvider(
                            readInt(),
                            readString(),
                            readInt() != 0,
                            if (readInt() == 0)
                                null
                            else ArrayList<ShipmentPrice>().apply {
                                // readInt is called once, when the range is built, to read the
                                // count; with flag 1 and count 2, two ShipmentPrice records are
                                // read.
                                for (i in 0 until readInt())
                                    // Inside apply, this is the list, so this@with names the
                                    // parcel.
                                    add(ShipmentPrice.CREATOR.createFromParcel(this@with))
                            })
                }
            }

            override fun newArray(size: Int): Array<DeliveryProvider?> = arrayOfNulls(size)
        }
    }
}
