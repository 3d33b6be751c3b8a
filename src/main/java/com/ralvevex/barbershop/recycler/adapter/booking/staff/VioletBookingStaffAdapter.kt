/*
 * Uses the violet layouts for the any row and the staff rows. This repeats the base class default
 * explicitly.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class VioletBookingStaffAdapter(menuController: MenuController,
                                onBookingStaffItemClickListener: (Int, Int) -> Unit) :
    BaseEssentialBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {

    override fun getItemViewType(position: Int): Int =
        if (position == 0) R.layout.item_booking_staff_any_violet
        else R.layout.item_booking_staff_violet
}
