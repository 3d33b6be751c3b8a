/*
 * Lists staff with an extra "any" row at position 0, which shifts each staff member down by one
 * position. The view type is a layout resource id, so onCreateViewHolder inflates it directly and
 * maps it to a holder class. Selection starts on the any row. A click reports the staff id, or -1
 * for the any row, together with the adapter position.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.booking.staff.BaseBookingStaffViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.staff.BookingStaffAnyViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.staff.BookingStaffDefaultViewHolder

abstract class BaseEssentialBookingStaffAdapter(menuController: MenuController,
                                                onBookingStaffItemClickListener: (Int, Int) -> Unit) :
    BaseBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {

    override var lastSelectedPosition = FIRST_SELECTED_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingStaffViewHolder {
        // viewType is the layout id returned by getItemViewType, so it can be inflated without a
        // separate lookup table.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_booking_staff_any_blueberry, R.layout.item_booking_staff_any_violet -> BookingStaffAnyViewHolder(itemView, menuController)
            R.layout.item_booking_staff_blueberry, R.layout.item_booking_staff_violet -> BookingStaffDefaultViewHolder(itemView, menuController)
            else -> throw IllegalArgumentException("View type is not supported")
        }
    }

    override fun onBindViewHolder(holder: BaseBookingStaffViewHolder, position: Int) {
        val staffId: Int
        if (position > FIRST_SELECTED_POSITION) {
            // Offset for the any row: position 3 binds bookingStaffs[2].
            staffId = bookingStaffs[position - 1].id
            // The cast holds because getItemViewType gives a default-holder layout for every
            // position above 0.
            val bookingStaffDefaultViewHolder = holder as BookingStaffDefaultViewHolder
            bookingStaffDefaultViewHolder.bind(bookingStaffs[position - 1], lastSelectedPosition == position)
        } else {
            staffId = ANY_SELECTED_POSITION
            holder.bind(lastSelectedPosition == position)
        }
        // The adapter position, not the staff index, is reported, which matches what selectItem
        // expects.
        holder.itemView.setOnClickListener { onBookingStaffItemClickListener(staffId, position) }
    }

    override fun getItemCount(): Int = bookingStaffs.size + 1 // + 1 is ANY barber

    /**
     * Violet layouts are the default here; subclasses override this to change only the look.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) R.layout.item_booking_staff_any_violet
        else R.layout.item_booking_staff_violet
}
