package com.ralvevex.barbershop.util

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.model.tool.ShopPriceExtractor
import java.util.Locale

private const val MINUTES_IN_HOUR = 60

/**
 * The native symbol goes before the amount, which always has two decimals: 12.5 in dollars gives
 * "$12.50". Without a symbol the currency code is used.
 */
fun formatPrice(currency: Currency, price: Double): String {
    val symbol = currency.symbolNative ?: currency.code.orEmpty()
    return String.format(Locale.getDefault(), "%s%.2f", symbol, price)
}

@JvmName("formatPriceOf")
infix fun Currency.formatPrice(price: Double): String = formatPrice(this, price)

/**
 * The price of the currency's own id, or the first price when the object has none in it.
 */
fun formatPrice(currency: Currency, priceable: Priceable): String =
        formatPrice(currency, priceable.price(currency.id))

/**
 * An amount taken off a price, shown with a leading minus: 5 in dollars gives "-$5.00".
 */
fun formatDiscountedPrice(currency: Currency, discount: Double): String =
        "-" + formatPrice(currency, discount)

@JvmName("formatDiscountedPriceOf")
fun Currency.formatDiscountedPrice(discount: Double): String = formatDiscountedPrice(this, discount)

/**
 * The price in this currency, or the first one when none is in it. No prices give an empty text.
 */
fun getBookingServiceFormattedPrice(currency: Currency, prices: List<Price>?): String {
    if (prices.isNullOrEmpty()) return ""
    return formatPrice(currency, ShopPriceExtractor.extract(prices, currency.id))
}

@JvmName("getBookingServiceFormattedPriceOf")
fun Currency.getBookingServiceFormattedPrice(prices: List<Price>?): String =
        getBookingServiceFormattedPrice(this, prices)

/**
 * Minutes under an hour show as minutes only, e.g. 45 gives "45 mins"; longer ones as hours and
 * minutes, e.g. 90 gives "1 h 30 min".
 */
fun getBookingServiceDuration(context: Context, durationInMinutes: Int): String {
    val hours = durationInMinutes / MINUTES_IN_HOUR
    val minutes = durationInMinutes % MINUTES_IN_HOUR
    return if (hours < 1) {
        context.getString(R.string.duration_mins, minutes)
    } else {
        context.getString(R.string.HOUR_WITH_MIN_DURATION, hours, minutes)
    }
}

@JvmName("getBookingServiceDurationOf")
fun Context.getBookingServiceDuration(durationInMinutes: Int): String =
        getBookingServiceDuration(this, durationInMinutes)
