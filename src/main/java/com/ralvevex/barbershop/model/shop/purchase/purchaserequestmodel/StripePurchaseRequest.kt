/*
 * Carries the fields of a card payment request for buying products, using Gson SerializedName keys
 * for its JSON names, and lets Android pass it between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must write and read the fields in the same order. The product list
 * goes first as its size, then as the records, and the optional delivery goes first as a presence
 * flag.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.purchase.PurchaseProduct
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.google.gson.annotations.SerializedName

data class StripePurchaseRequest(
    @SerializedName("createAsNewClient")
    val createAsNewClient:Boolean,
    @SerializedName("cardToken")
    val cardToken:String,
    @SerializedName("couponCode")
    val couponCode:String?,
    @SerializedName("paymentProvider")
    val paymentProvider:Int,
    @SerializedName("orderProducts")
    val orderProducts:List<PurchaseProduct>,
    @SerializedName("comment")
    val comment:String?,
    @SerializedName("paymentType")
    val paymentType:Int,
    @SerializedName("delivery")
    val delivery:PurchaseDelivery?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (createAsNewClient) 1 else 0)
        dest.writeString(cardToken)
        dest.writeString(couponCode)
        dest.writeInt(paymentProvider)
        // The size written first tells createFromParcel how many PurchaseProduct records to read
        // back: for two products it writes 2, then two product records.
        dest.writeInt(orderProducts.size)
        orderProducts.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(comment)
        dest.writeInt(paymentType)
        // A 0 or 1 flag marks whether a delivery record follows, because a null object cannot go
        // through writeToParcel.
        if (delivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            delivery.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StripePurchaseRequest> {
        override fun createFromParcel(source: Parcel): StripePurchaseRequest {
            val createAsNewClient = source.readInt() != 0
            val token = source.readString()
            val couponCode = source.readString()
            val paymentProvider = source.readInt()
            val productCount = source.readInt()
            val products = ArrayList<PurchaseProduct>(productCount)
            for (i in 0..productCount - 1) {
                products.add(PurchaseProduct.CREATOR.createFromParcel(source))
            }
            val comment = source.readString()
            val paymentType = source.readInt()
            val delivery = if (source.readInt() == 0) null else PurchaseDelivery.CREATOR.createFromParcel(source)
            // token!! throws if the parcel gives back a null string for cardToken, because the
            // constructor needs a non-null value.
            return StripePurchaseRequest(createAsNewClient, token!!, couponCode, paymentProvider, products, comment,
                    paymentType, delivery)
        }

        override fun newArray(size: Int): Array<StripePurchaseRequest?> {
            return arrayOfNulls(size)
        }

    }
}
