/*
 * Holds an add-on product with its own files, visibility flag, id and name, on top of the pricing,
 * discount and dimension state it inherits from BaseProductModel. Gson fills it from JSON through
 * the SerializedName keys. For a Parcel, writeToParcel first lets the base class write its fields
 * and then appends its own. CREATOR reads them back in the same order: it runs the base CREATOR
 * first, then copies the base fields onto the new instance, so a change to either side of the
 * layout must be mirrored on the other.
 */
package com.ralvevex.barbershop.model.shop.productdetails.additionalproduct

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AdditionalProduct(
        @SerializedName("files")
        val files: ArrayList<GeekFile>? = null,
        @SerializedName("isVisible")
        val isVisible: Boolean = false,
        @SerializedName("productId")
        val productId: Int = 0,
        @SerializedName("productName")
        val productName: String? = null
) : BaseProductModel(), Priceable, Discountable {

        /**
         * Exposes Object.clone publicly, so the copy is field by field and refers to the same
         * lists as the original.
         */
        public override fun clone(): Any = super.clone()

        /**
         * The base fields come first, as BaseProductModel writes them, then this class's four.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                // A leading 1 or 0 tells the reader whether the list exists, so null and empty
                // stay distinct: null writes only 0, while an empty list writes 1 and then a size
                // of 0.
                files?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { file -> file.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                parcel.writeInt(if (isVisible) 1 else 0)
                parcel.writeInt(productId)
                parcel.writeString(productName)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AdditionalProduct> = object : Parcelable.Creator<AdditionalProduct> {
                        override fun createFromParcel(parcel: Parcel): AdditionalProduct {
                                // Reads the base fields from the front of the parcel, which leaves
                                // the read position at this class's fields; the base object only
                                // carries those values.
                                val base = BaseProductModel.CREATOR.createFromParcel(parcel)
                                val files = if (parcel.readInt() == 0) null else {
                                        val size = parcel.readInt()
                                        ArrayList<GeekFile>(size).apply {
                                                repeat(size) { add(parcelableCreator<GeekFile>().createFromParcel(parcel)) }
                                        }
                                }
                                // Kotlin evaluates arguments left to right, so the reads run as
                                // isVisible, productId, productName, matching the write order.
                                return AdditionalProduct(files, parcel.readInt() != 0, parcel.readInt(), parcel.readString()).apply {
                                        // The constructor takes only this class's fields, so the
                                        // base fields are set afterwards from the temporary base
                                        // object.
                                        dimensions = base.dimensions
                                        discount = base.discount
                                        isDiscounted = base.isDiscounted
                                        prices = base.prices
                                        hasAnyDimension = base.hasAnyDimension
                                        pickedDimension = base.pickedDimension
                                }
                        }

                        override fun newArray(size: Int): Array<AdditionalProduct?> = arrayOfNulls(size)
                }
        }
}
