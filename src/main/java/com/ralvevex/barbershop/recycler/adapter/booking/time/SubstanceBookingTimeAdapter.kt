/*
 * Supplies the selectable time list with rows from the substance item layout. Selection, binding
 * and click forwarding all come from the base adapter.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.time.BaseBookingTimeViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.time.SubstanceBookingTimeViewHolder

class SubstanceBookingTimeAdapter(menuController: MenuController, onBookingTimeClickListener: (CalendarItem, Int) -> Unit) : BaseSelectableBookingTimeAdapter(menuController, onBookingTimeClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingTimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_time_substance, parent, false)
        // The time format is read from the app config each time a holder is created, rather than
        // stored in the adapter.
        return SubstanceBookingTimeViewHolder(view, menuController.appConfigStorage.timeFormat)
    }

}
