/*
 * Holds one product dimension as read from JSON through Gson: its discount flag and percentage,
 * options, per-currency prices and stock quantity, plus a cart quantity that is kept only on the
 * device. price looks up the value for a currency with ShopPriceExtractor and needs prices to be
 * non-null, or it throws; discountedPrice is built on price.
 */
package com.ralvevex.barbershop.model.shop.productdetails.dimension

import android.os.Parcelable

import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dimension @JvmOverloads constructor(
    @SerializedName("discount") var discount: Float = 0f,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("isDiscount") var isDiscounted: Boolean = false,
    @SerializedName("options") val options: List<Option> = listOf(),
    @SerializedName("prices") var prices: List<Price>? = null,
    @SerializedName("quantity") val quantityValue: Int = 0,
    // Quantity currently in the cart, kept locally
    var quantityInCart: Int = 0
) : Priceable, Discountable, Parcelable {

    override fun isDiscount() = isDiscounted

    override fun discount() = discount

    override fun discountedPrice(currencyId: Int): Double {
        val price = price(currencyId)
        // Treats discount as a percent of the price. A price of 200 with a discount of 15 gives 30
        // off, so the result is 170 when isDiscounted is true; otherwise the full price is
        // returned.
        val discount = (price / 100) * discount
        return if (isDiscounted) price - discount else price
    }

    override fun price(currencyId: Int) = ShopPriceExtractor.extract(prices!!, currencyId)
}
