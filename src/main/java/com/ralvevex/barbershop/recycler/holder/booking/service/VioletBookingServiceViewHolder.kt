/*
 * Binds a booking service card in the Violet style, where duration and price sit in two separate
 * text views filled from the inherited formatted values after the base binding.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService

class VioletBookingServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseBookingServiceViewHolder(root, menuController) {

    private val durationView: TextView
    private val priceView: TextView

    init {
        durationView = root.findViewById(R.id.booking_service_duration)
        priceView = root.findViewById(R.id.booking_service_price)
    }

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        super.bind(bookingService, isSelected)
        durationView.text = formattedDuration
        // There is no empty-price fallback: this view shows the formatted price even when it is
        // empty.
        priceView.text = formattedPrice
    }
}
