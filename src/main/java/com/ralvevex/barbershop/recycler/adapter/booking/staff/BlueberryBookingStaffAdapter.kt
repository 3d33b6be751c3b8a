/*
 * Uses the blueberry layouts for the any row and the staff rows. The base onCreateViewHolder maps
 * these to the same holder classes it uses for violet.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryBookingStaffAdapter(menuController: MenuController,
                                   onBookingStaffItemClickListener: (Int, Int) -> Unit) :
    BaseEssentialBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {

    override fun getItemViewType(position: Int): Int =
        if (position == 0) R.layout.item_booking_staff_any_blueberry
        else R.layout.item_booking_staff_blueberry
}
