/*
 * Carries an order request with mutable, defaulted properties, serialized by Gson under the listed
 * names, and passes it between Android components as a Parcel. Writing and reading follow one
 * fixed field order. The nullable delivery is preceded by a 0/1 flag, while the nullable strings
 * rely on Parcel's own null handling.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.purchase.PurchaseProduct
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default and is a var, an empty request can be created and its
 * fields set later.
 */
data class PurchaseRequestModel(
    @SerializedName("createAsNewClient")
    var createAsNewClient: Boolean = false,
    @SerializedName("orderProducts")
    var products: ArrayList<PurchaseProduct> = ArrayList<PurchaseProduct>(),
    @SerializedName("paymentType")
    var paymentType: Int = 0,
    @SerializedName("delivery")
    var delivery: PurchaseDelivery? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("couponCode")
    var couponCode: String? = null,
    @SerializedName("paymentProvider")
    var paymentProvider: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (createAsNewClient) 1 else 0)
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(paymentType)
            // A lone 0 marks a missing delivery; a 1 is followed by the delivery's own fields, and
            // createFromParcel checks this flag before reading them.
            delivery.let {
                if (it == null) {
                    writeInt(0)
                    // return@let leaves only the lambda, so the comment, coupon code and provider
                    // are still written after a missing delivery.
                    return@let
                }
                writeInt(1)
                it.writeToParcel(this, flags)
            }
            // writeString accepts null, and readString returns null for it, so no extra flag is
            // needed for these two fields.
            writeString(comment)
            writeString(couponCode)
            writeInt(paymentProvider)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseRequestModel> = object : Parcelable.Creator<PurchaseRequestModel> {
            override fun createFromParcel(parcel: Parcel): PurchaseRequestModel {
                with(parcel) {
                    val createAsNewClient = readInt() != 0
                    val productsSize = readInt()
                    val products = ArrayList<PurchaseProduct>(productsSize)
                    for (i in 0 until productsSize) {
                        products.add(PurchaseProduct.CREATOR.createFromParcel(this))
                    }
                    val paymentType = readInt()
                    // The flag is always consumed first; with 0, no delivery bytes are read, which
                    // keeps the later string reads aligned.
                    val delivery: PurchaseDelivery? = if (readInt() == 0) null else PurchaseDelivery.CREATOR.createFromParcel(this)
                    val comment = readString()
                    val couponCode = readString()
                    val paymentProvider = readInt()
                    return PurchaseRequestModel(createAsNewClient, products, paymentType, delivery, comment, couponCode, paymentProvider)
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<PurchaseRequestModel>(size)
        }
    }
}
