/*
 * Supplies booking service rows for the Violet layout, with list handling, binding, tap forwarding
 * and single selection inherited from BaseBookingServiceAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.service.VioletBookingServiceViewHolder

/**
 * Unlike the Blueberry variant, this adapter takes only the row-tap lambda and passes it straight
 * to the base class; menuController is kept just to build holders.
 */
class VioletBookingServiceAdapter(private val menuController: MenuController,
                                  onBookingServiceItemClickListener: (BookingService, Int) -> Unit
): BaseBookingServiceAdapter(onBookingServiceItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VioletBookingServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_service_violet, parent, false)
        return VioletBookingServiceViewHolder(view, menuController)
    }
}
