/*
 * Holds one order as Gson reads it using each field's serialized name, and lets it pass between
 * Android components as a Parcelable. The secondary constructor reads the values in exactly the
 * order writeToParcel writes them. Nested objects are handed to their own creators or write
 * methods, so the layouts of both methods and of those types must change together. The product
 * list is preceded by its size, and each nullable address by a 0 or 1 flag.
 */
package com.ralvevex.barbershop.fragment.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class OrderResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("deliveryId") val deliveryId: Int,
    @SerializedName("couponName") val couponName: String,
    @SerializedName("orderProducts") val orderProducts: List<OrderProduct>,
    @SerializedName("orderType") val orderType: OrderType,
    @SerializedName("payment") val payment: Payment,
    @SerializedName("trackingNumber") val trackingNumber: String,
    @SerializedName("deliveryName") val deliveryName: String,
    @SerializedName("delivery") val delivery: DeliveryAddress?,
    @SerializedName("totalAmount") val totalAmount: Float,
    @SerializedName("totalQuantity") val totalQuantity: Int,
    @SerializedName("orderDate") val orderDate: LocalDateTime,
    @SerializedName("orderStatus") val orderStatus: OrderStatus,
    @SerializedName("client") val client: Client,
    @SerializedName("shippingAddress") val shippingAddress: ShippingAddress?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<OrderProduct>().apply {
            // Reads the count written by writeToParcel, then one product per pass. A count of 0
            // gives an empty list.
            repeat(parcel.readInt()) {
                add(OrderProduct.CREATOR.createFromParcel(parcel))
            }
        },
        OrderType.createFromParcel(parcel),
        Payment.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else DeliveryAddress.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readSerializable() as LocalDateTime,
        OrderStatus.createFromParcel(parcel),
        Client.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(deliveryId)
        parcel.writeString(couponName)
        // The size goes first so the constructor knows how many products to read. For example, 3
        // products write 3, then three product records.
        parcel.writeInt(orderProducts.size)
        orderProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
        orderType.writeToParcel(parcel, flags)
        payment.writeToParcel(parcel, flags)
        parcel.writeString(trackingNumber)
        parcel.writeString(deliveryName)
        // Writes 0 alone when there is no address, or 1 followed by its fields, matching the flag
        // check in the constructor.
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(totalAmount)
        parcel.writeInt(totalQuantity)
        parcel.writeSerializable(orderDate)
        orderStatus.writeToParcel(parcel, flags)
        client.writeToParcel(parcel, flags)
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderResponse> {
            override fun createFromParcel(parcel: Parcel): OrderResponse {
                return OrderResponse(parcel)
            }

            override fun newArray(size: Int): Array<OrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
