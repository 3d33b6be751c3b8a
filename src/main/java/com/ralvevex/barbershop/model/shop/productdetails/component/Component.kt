/*
 * Models one product component as read from JSON through Gson's serialized names, with two mutable
 * counters for how many paid and free units are selected. Prices are looked up per currency
 * through ShopPriceExtractor. Parcelling is written by hand: writeToParcel emits the fields in a
 * fixed order and the Parcel constructor reads them back in exactly that order, so a field that is
 * added or reordered must change in both places.
 */
package com.ralvevex.barbershop.model.shop.productdetails.component

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Component(@SerializedName("componentQuantity") var componentQuantity: Int?,
                     @SerializedName("files") var files: ArrayList<GeekFile>?,
                     @SerializedName("isVisible") var isVisible: Boolean?,
                     @SerializedName("prices") var prices: ArrayList<Price>,
                     @SerializedName("productId") var productId: Int,
                     @SerializedName("productName") var productName: String?,
                     var selectedNotFreeCount: Int,
                     var selectedFreeCount: Int) : Priceable, Parcelable {

    /**
     * Hands the whole prices list and the currency id to ShopPriceExtractor; totalPrice in
     * ComponentX multiplies this by selectedNotFreeCount.
     */
    override fun price(currencyId: Int) = ShopPriceExtractor.extract(prices, currencyId)

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<GeekFile>(size).apply { repeat(size) { add(parcelableCreator<GeekFile>().createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt().let { size ->
                ArrayList<Price>(size).apply { repeat(size) { add(parcelableCreator<Price>().createFromParcel(parcel)) } }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val quantity = componentQuantity
        // For example, a quantity of 3 writes 1 then 3, while null writes only 0, which the
        // constructor reads as absent.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        val fileList = files
        if (fileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many GeekFile entries to
            // create.
            parcel.writeInt(fileList.size)
            for (file in fileList) {
                file.writeToParcel(parcel, flags)
            }
        }
        val visible = isVisible
        if (visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader treats any nonzero value as true.
            parcel.writeInt(if (visible) 1 else 0)
        }
        // prices cannot be null, so it gets no presence flag; an empty list writes just 0.
        parcel.writeInt(prices.size)
        for (price in prices) {
            price.writeToParcel(parcel, flags)
        }
        parcel.writeInt(productId)
        // writeString carries null itself, so productName needs no flag.
        parcel.writeString(productName)
        parcel.writeInt(selectedNotFreeCount)
        parcel.writeInt(selectedFreeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Component> {
            override fun createFromParcel(parcel: Parcel): Component {
                return Component(parcel)
            }

            override fun newArray(size: Int): Array<Component?> {
                return arrayOfNulls(size)
            }
        }
    }
}
