/*
 * Fills the confirmation row after the base has set the time. It writes the title with a readable
 * duration, the formatted start date and the final price. A second view shows the undiscounted
 * price, which is struck through once when the holder is built and is visible only when the
 * service counts as discounted.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.model.booking.bookingservice.isDiscounted
import com.ralvevex.barbershop.util.getBookingComfirmServiceDate
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.extension.currentCurrency
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import org.joda.time.LocalDateTime

abstract class MainStylesBookingConfirmServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseBookingConfirmServiceViewHolder(root, menuController) {

    private val oldPrice: TextView by view(R.id.old_price)

    init {
        // or keeps any paint flags already set, and bind never clears this one, so setting it once
        // per holder is enough even when the holder is reused.
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bind(service: BookingService, startDate: LocalDateTime) {
        super.bind(service, startDate)
        val context = root.context
        val serviceTime = getBookingServiceDuration(context, service.duration)
        // For a title "Haircut" this gives "Haircut, " followed by whatever
        // getBookingServiceDuration returns for the minutes.
        nameView.text = "${service.title}, $serviceTime"

        dateView.text = getBookingComfirmServiceDate(startDate)
        priceView.text = getBookingServiceFormattedPrice(menuController.currentCurrency(), service.calculateFinalPrices())

        oldPrice.visibleIf(service.isDiscounted())
        // The old price text is written on every bind, whether or not the view was just made
        // visible.
        oldPrice.text = getBookingServiceFormattedPrice(menuController.currentCurrency(), service.prices)
    }
}
