/*
 * A callback that writes the shipping price into a text view, formatted in the given currency.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.widget.TextView
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.formatPrice
import kotlin.jvm.internal.Ref

// Shows the current shipping price, formatted in the given currency
internal class ShippingPriceTextAction(private val textView: TextView,
                                       private val currency: Currency,
                                       private val shippingPrice: Ref.DoubleRef)
    : () -> Unit {

    /**
     * Reads the shared holder at call time, so each call shows the price most recently stored
     * there.
     */
    override fun invoke() {
        textView.text = currency.formatPrice(shippingPrice.element)
    }
}
