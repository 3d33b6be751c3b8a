/*
 * Binds a booking service card in the Substance style: after the base binding it writes one
 * combined price and duration line and shows the card stroke only while the card is selected.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceBookingServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseBookingServiceViewHolder(root, menuController){

    private val timePriceView by view<TextView>(R.id.booking_service_time_price)
    private val stroke by view<View>(R.id.card_stroke)

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        super.bind(bookingService, isSelected)
        timePriceView.text = if (formattedPrice.isNotEmpty()) getPriceDurationString() else formattedDuration
        stroke.visibleIf(isSelected)
    }

    /**
     * Price comes first here, for example "$10, 30 min"; bind falls back to the duration alone
     * when the price is empty.
     */
    private fun getPriceDurationString(): String = "$formattedPrice, $formattedDuration"
}
