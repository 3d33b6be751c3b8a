/*
 * Selectable time list using the violet item layout, which adds divider lines above and below each
 * row on top of the base binding.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.time.BaseBookingTimeViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.time.VioletBookingTimeViewHolder

class VioletBookingTimeAdapter(menuController: MenuController, onBookingTimeClickListener: (CalendarItem, Int) -> Unit) : BaseSelectableBookingTimeAdapter(menuController, onBookingTimeClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingTimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_time_violet, parent, false)
        return VioletBookingTimeViewHolder(view, menuController.appConfigStorage.timeFormat)
    }

    /**
     * The base binding runs first, then the dividers are set so that none appear at the list's
     * outer edges. With three rows, row 0 hides its top divider, row 2 hides its bottom one, and
     * row 1 shows both. Both branches set visibility because a recycled holder keeps its last
     * state.
     */
    override fun onBindViewHolder(holder: BaseBookingTimeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is VioletBookingTimeViewHolder) {
            if (position == 0) {
                holder.dividerTop.visibility = View.INVISIBLE
            } else {
                holder.dividerTop.visibility = View.VISIBLE
            }
            if (position == itemCount - 1) {
                holder.dividerBottom.visibility = View.INVISIBLE
            } else {
                holder.dividerBottom.visibility = View.VISIBLE
            }
        }
    }
}
