/*
 * Carries the price breakdown of a checkout, filled from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. Writing and reading the parcel depend on
 * the same fixed order of five floats.
 */
package com.ralvevex.barbershop.fragment.shopV2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckoutPriceResponse(
        @SerializedName("orderValue")
        val orderValue: Float,
        @SerializedName("deliveryValue")
        val deliveryValue: Float,
        @SerializedName("discountValue")
        val discountValue: Float,
        @SerializedName("subTotalAmount")
        val subTotalAmount: Float,
        @SerializedName("totalAmount")
        val totalAmount: Float) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes orderValue, deliveryValue, discountValue, subTotalAmount, totalAmount in that order;
     * createFromParcel reads by position, so any reordering or new field here must be mirrored
     * there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeFloat(orderValue)
            writeFloat(deliveryValue)
            writeFloat(discountValue)
            writeFloat(subTotalAmount)
            writeFloat(totalAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutPriceResponse> {
            // Each readFloat takes the next value, so the constructor arguments line up with the
            // write order.
            override fun createFromParcel(source: Parcel) =
                CheckoutPriceResponse(
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat())

            override fun newArray(size: Int): Array<CheckoutPriceResponse?> = arrayOfNulls(size)
        }
    }
}
