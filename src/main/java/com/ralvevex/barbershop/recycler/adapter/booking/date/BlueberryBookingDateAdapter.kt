/*
 * Blueberry date strip: inflates its own row layout and gives each view holder the menu
 * controller. Unlike the other date adapters, it sets no click listener on the row itself, so
 * handling taps is left to the view holder.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.date.BlueberryBookingDateViewHolder

class BlueberryBookingDateAdapter(private val menuController: MenuController) : BaseBookingDateAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_date_blueberry, parent, false)
        return BlueberryBookingDateViewHolder(view, menuController)
    }

}
