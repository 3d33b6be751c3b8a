/*
 * Describes how a purchase is delivered: the delivery type, plus optional contact details, account
 * address and shipment provider id. A default instance means store pickup with nothing else set.
 * The parcel encoding writes a presence int before each nullable field and stores the enum by
 * name. createFromParcel must read back the same sequence.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasedelivery

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.account.AccountAddress
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PurchaseDelivery @JvmOverloads constructor(
        @SerializedName("deliveryInfo") var deliveryInfo: DeliveryInfo? = null,
        @SerializedName("type") var deliveryType: DeliveryType = DeliveryType.PICK_FROM_STORE,
        @SerializedName("address") var address: AccountAddress? = null,
        @SerializedName("shipmentProviderId") var shipmentProviderId: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable fields are prefixed with a 0/1 presence flag
        if (deliveryInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            deliveryInfo?.writeToParcel(dest, flags)
        }
        // The type is stored by name and restored with valueOf, so renaming a DeliveryType
        // constant breaks restoring a parcel written before the rename.
        dest.writeString(deliveryType.name)
        if (address == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            address?.writeToParcel(dest, flags)
        }
        if (shipmentProviderId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(shipmentProviderId!!)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PurchaseDelivery> = object : Parcelable.Creator<PurchaseDelivery> {
            override fun createFromParcel(source: Parcel): PurchaseDelivery {
                // Arguments are evaluated left to right, which matches the write order. For
                // example, with only an address set, the parcel reads 0, the type name, 1, the
                // address, then 0.
                return PurchaseDelivery(if (source.readInt() == 0) null else DeliveryInfo.CREATOR.createFromParcel(source),
                        DeliveryType.valueOf(source.readString()),
                        if(source.readInt() == 0) null else parcelableCreator<AccountAddress>().createFromParcel(source),
                        if(source.readInt() == 0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<PurchaseDelivery?> = arrayOfNulls(size)
        }
    }
}
