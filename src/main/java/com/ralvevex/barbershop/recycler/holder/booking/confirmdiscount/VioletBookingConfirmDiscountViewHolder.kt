/*
 * Shows how much the discount takes off one booked service, in the currency the menu controller
 * reports. bind looks up the original price and the discounted price whose currencyId matches that
 * currency, subtracts one from the other, and writes the result after a minus sign and the
 * currency's native symbol.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmdiscount

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.util.extension.android.view

class VioletBookingConfirmDiscountViewHolder(itemView: View,
                                             private val menuController: MenuController) :
        RecyclerView.ViewHolder(itemView) {

    protected val nameView: TextView by view(R.id.name)
    protected val discountView: TextView by view(R.id.discount)

    fun bind(bookingService: BookingService) {
        nameView.text = bookingService.title

        val currency = menuController.currency

        // first throws NoSuchElementException if no price has the current currency's id, and the
        // same holds for the final prices on the line below.
        val originPriceDBModel = bookingService.prices.first { it.currencyId == currency.id }
        val originPrice = originPriceDBModel.value

        val finalPriceDBModel = bookingService.calculateFinalPrices().first { it.currencyId == currency.id }
        val finalPrice = finalPriceDBModel.value

        // The difference goes in through the value's own toString, with no rounding, so an
        // original of 30 and a final of 24 show the minus sign, the symbol and then 6 as that type
        // prints it.
        discountView.text =
                """- ${currency.symbolNative}${originPrice - finalPrice}"""
    }
}
