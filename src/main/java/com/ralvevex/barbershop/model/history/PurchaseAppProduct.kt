/*
 * Holds one purchased product line, read from JSON through Gson field names, with optional nested
 * component products and attached files, and passes it between Android components in a
 * hand-written Parcel format. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: the component count and each component in turn, price, discounted
 * price, amount, name, a files flag with the file count and files, then currency. Changing one
 * side without the other shifts every later read.
 */
package com.ralvevex.barbershop.model.history

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.settings.Currency
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class PurchaseAppProduct(
        @SerializedName("productComponents") val productComponents: List<PurchaseAppProduct>,
        @SerializedName("price") val price: Double = 0.0,
        @SerializedName("priceWithDiscount") val priceWithDiscount: Double = 0.0,
        @SerializedName("amount") val amount: Int = 0,
        @SerializedName("name") val name:String,
        @SerializedName("files") val files: List<GeekFile>?,
        @SerializedName("currency") val currency: Currency
): Parcelable {

    /**
     * Null when files is null or empty, otherwise the first file's imageName.
     */
    val imageName: String?
        get() {
            return files?.firstOrNull()?.imageName
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseAppProduct> = object : Parcelable.Creator<PurchaseAppProduct> {
            override fun createFromParcel(parcel: Parcel): PurchaseAppProduct {
                // This count is the one writeToParcel writes first, and each component is read
                // back by this same creator, so nested components are rebuilt at any depth.
                val componentsSize = parcel.readInt()
                val components = ArrayList<PurchaseAppProduct>(componentsSize).apply {
                    for (i in 0 until componentsSize)
                        add(CREATOR.createFromParcel(parcel))
                }
                val price = parcel.readDouble()
                val priceWithDiscount = parcel.readDouble()
                val amount = parcel.readInt()
                val name = parcel.readString()!!
                var photos: ArrayList<GeekFile>? = null
                // A flag of 0 restores files as null, while an empty list was written as 1 then 0,
                // so null and empty stay distinct after the round trip.
                val hasPhotosValue = parcel.readInt()
                if (hasPhotosValue != 0) {
                    val photosSize = parcel.readInt()
                    photos = ArrayList<GeekFile>(photosSize).apply {
                        for (i in 0 until photosSize)
                            add(parcelableCreator<GeekFile>().createFromParcel(parcel))
                    }
                }
                // Currency is written inline by its own writeToParcel, so it is read straight
                // through its CREATOR with no wrapper in front.
                val currency = Currency.CREATOR.createFromParcel(parcel)
                return PurchaseAppProduct(components, price, priceWithDiscount, amount, name, photos, currency)
            }

            override fun newArray(size: Int): Array<PurchaseAppProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(productComponents.size)
        for (component in productComponents) {
            component.writeToParcel(out, flags)
        }
        out.writeDouble(price)
        out.writeDouble(priceWithDiscount)
        out.writeInt(amount)
        out.writeString(name)
        if (files == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(files.size)
            for (photo in files) {
                photo.writeToParcel(out, flags)
            }
        }
        currency.writeToParcel(out, flags)
    }
}
