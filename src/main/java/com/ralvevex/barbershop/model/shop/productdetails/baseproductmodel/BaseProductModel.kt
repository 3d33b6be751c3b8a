/*
 * Holds the pricing state shared by shop products: prices per currency, a percentage discount with
 * its on/off flag, the available dimensions and the one that was picked. price delegates the
 * lookup to ShopPriceExtractor, and discountedPrice builds on price. The class also defines the
 * Parcel layout that AdditionalProduct writes before its own fields. CREATOR reads that layout
 * back value by value in the same order.
 */
package com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

open class BaseProductModel(
        @SerializedName("dimensions")
        var dimensions: ArrayList<Dimension>? = null,
        @SerializedName("discount")
        var discount: Float = 0.0f,
        @SerializedName("isDiscount")
        var isDiscounted: Boolean = false,
        @SerializedName("prices")
        var prices: List<Price> = listOf(),
        @SerializedName("isAnyDimension")
        var hasAnyDimension: Boolean = false,
        var pickedDimension: Dimension? = null
) : Parcelable, Priceable, Discountable, Cloneable {

        public override fun clone(): Any = super.clone()

        override fun isDiscount(): Boolean = this.isDiscounted

        override fun discount(): Float = this.discount

        /**
         * Treats discount as a percentage of the price for the currency: a price of 200 with
         * discount 15 gives 200 / 100 * 15 = 30 and a result of 170, while with isDiscounted false
         * the 200 comes back unchanged.
         */
        override fun discountedPrice(currencyId: Int): Double {
                val price = price(currencyId)
                val discount = price / ONE_HUNDRED_PERCENT * this.discount
                return if (isDiscounted) price - discount else price
        }

        override fun price(currencyId: Int): Double = ShopPriceExtractor.extract(this.prices, currencyId)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each nullable list or object is preceded by a 1/0 presence marker; prices cannot
                // be null, so it is written as only a size followed by each element.
                dimensions?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { dimension -> dimension.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                parcel.writeFloat(discount)
                parcel.writeInt(if (isDiscounted) 1 else 0)
                prices.let {
                        parcel.writeInt(it.size)
                        it.forEach { price -> price.writeToParcel(parcel, flags) }
                }
                parcel.writeInt(if (hasAnyDimension) 1 else 0)
                pickedDimension?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
        }

        companion object {
                /**
                 * Divisor that turns the discount percentage into a fraction of the price.
                 */
                private const val ONE_HUNDRED_PERCENT = 100

                // Reads back exactly the layout produced by writeToParcel
                @JvmField
                val CREATOR: Parcelable.Creator<BaseProductModel> = object : Parcelable.Creator<BaseProductModel> {
                        // Each read consumes the parcel's next value, so one read out of place
                        // would shift every later value, including the fields a subclass appends.
                        override fun createFromParcel(parcel: Parcel): BaseProductModel {
                                val dimensions = if (parcel.readInt() == 0) null else {
                                        val size = parcel.readInt()
                                        ArrayList<Dimension>(size).apply {
                                                repeat(size) { add(parcelableCreator<Dimension>().createFromParcel(parcel)) }
                                        }
                                }
                                val discount = parcel.readFloat()
                                val isDiscounted = parcel.readInt() != 0
                                val pricesSize = parcel.readInt()
                                // prices always comes back as a list, which is empty when the size
                                // is 0 and never null.
                                val prices = ArrayList<Price>(pricesSize).apply {
                                        repeat(pricesSize) { add(parcelableCreator<Price>().createFromParcel(parcel)) }
                                }
                                val hasAnyDimension = parcel.readInt() != 0
                                // The marker is 1 only when pickedDimension was set, so a 0 yields
                                // null without reading a Dimension.
                                val pickedDimension = if (parcel.readInt() != 0) parcelableCreator<Dimension>().createFromParcel(parcel) else null
                                return BaseProductModel(dimensions, discount, isDiscounted, prices, hasAnyDimension, pickedDimension)
                        }

                        override fun newArray(size: Int): Array<BaseProductModel?> = arrayOfNulls(size)
                }
        }
}
