/*
 * Holds a placed purchase, mapped to and from JSON through the Gson field names, and passes it
 * between Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any change on one side must be
 * mirrored on the other. The nested product and currency objects write themselves into the same
 * parcel.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasemodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class PurchaseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("shipmentPrice")
    val shipmentPrice: Double,
    @SerializedName("products")
    val products: ArrayList<PurchaseAppProduct>,
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("status")
    val status: Int,
    @SerializedName("orderedDate")
    val orderedDate: LocalDateTime,
    @SerializedName("deliveredTime")
    val deliveredTime: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeDouble(price)
            writeDouble(discount)
            writeDouble(shipmentPrice)
            // The count goes first so the reader knows how many product records follow; an empty
            // list writes only 0.
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(this, flags)
            }
            currency.writeToParcel(this, flags)
            writeInt(status)
            // LocalDateTime goes through Java serialization rather than a field-by-field layout.
            writeSerializable(orderedDate)
            writeLong(deliveredTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseModel> = object : Parcelable.Creator<PurchaseModel> {
            override fun createFromParcel(parcel: Parcel): PurchaseModel {
                with(parcel) {
                    val id = readInt()
                    val price = readDouble()
                    val discount = readDouble()
                    val shipmentPrice = readDouble()
                    // For example, a count of 2 reads two product records next, and the currency
                    // begins right after the second one.
                    val productsSize = readInt()
                    val products = ArrayList<PurchaseAppProduct>(productsSize)
                    for (i in 0 until productsSize) {
                        products.add(PurchaseAppProduct.CREATOR.createFromParcel(this))
                    }
                    val currency = Currency.CREATOR.createFromParcel(this)
                    val status = readInt()
                    // The cast throws if the value read is null or of another type.
                    val orderedDate = readSerializable() as LocalDateTime
                    val deliveredTime = readLong()
                    return PurchaseModel(id, price, discount, shipmentPrice, products, currency, status, orderedDate, deliveredTime)
                }
            }

            // Required by the Parcelable contract; the array starts filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<PurchaseModel>(size)

        }
    }
}
