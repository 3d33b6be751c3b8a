/*
 * Fills the confirmation row with the bare title and a dot-style date. It joins the duration and
 * the final price into one price text. Because it extends the base rather than the main-styles
 * holder, it shows no struck-through old price.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.getDotDate
import com.ralvevex.barbershop.util.extension.currentCurrency

import org.joda.time.LocalDateTime

class VioletBookingConfirmServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseBookingConfirmServiceViewHolder(root, menuController) {

    override fun bind(service: BookingService, startDate: LocalDateTime) {
        super.bind(service, startDate)
        nameView.text = service.title
        dateView.text = getDotDate(startDate)

        val context = root.context
        val duration = getBookingServiceDuration(context, service.duration)
        val priceText = getBookingServiceFormattedPrice(menuController.currentCurrency(), service.calculateFinalPrices())
        // When the formatted price is empty, only the duration is shown. Otherwise a duration text
        // D and a price text P become D/P.
        priceView.text = if (priceText.isNotEmpty()) "$duration/$priceText" else duration
    }
}
