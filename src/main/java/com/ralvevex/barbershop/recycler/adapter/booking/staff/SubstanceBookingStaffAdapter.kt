/*
 * Lists staff with no any row, so each position maps directly to bookingStaffs. Every row is
 * inflated from one layout into a default holder. Nothing is highlighted until selectItem is
 * called. A click reports the staff id and its position.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.booking.staff.BaseBookingStaffViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.staff.BookingStaffDefaultViewHolder

class SubstanceBookingStaffAdapter(menuController: MenuController,
                                   onBookingStaffItemClickListener: (Int, Int) -> Unit) :
    BaseBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {

    /**
     * -1 matches no position, so every row binds as unselected at first.
     */
    override var lastSelectedPosition = ANY_SELECTED_POSITION

    /**
     * getItemViewType is not overridden, so viewType is ignored and one layout serves every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingStaffViewHolder =
        BookingStaffDefaultViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_staff_substance, parent, false), menuController)

    override fun onBindViewHolder(holder: BaseBookingStaffViewHolder, position: Int) {
        val bookingStaffDefaultViewHolder = holder as BookingStaffDefaultViewHolder
        bookingStaffDefaultViewHolder.bind(bookingStaffs[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener {
            onBookingStaffItemClickListener(bookingStaffs[position].id, position)
        }
    }

    override fun getItemCount(): Int = bookingStaffs.size
}
