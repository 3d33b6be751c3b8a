/*
 * Holds the staff list shared by the booking staff adapters and tracks which row is selected.
 * Subclasses choose the starting value of lastSelectedPosition and how rows are bound. selectItem
 * redraws both the newly chosen row and the previous one, then records the new position.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.recycler.holder.booking.staff.BaseBookingStaffViewHolder

abstract class BaseBookingStaffAdapter(protected val menuController: MenuController,
                                       protected val onBookingStaffItemClickListener: (Int, Int) -> Unit) :
    RecyclerView.Adapter<BaseBookingStaffViewHolder>() {

    companion object {
        /**
         * Sentinel value -1, used both as a "no row selected" start and as the id reported for the
         * any row.
         */
        const val ANY_SELECTED_POSITION = -1
        const val FIRST_SELECTED_POSITION = 0
    }

    protected val bookingStaffs = ArrayList<Staff>()
    protected abstract var lastSelectedPosition: Int

    fun setBookingStaffs(bookingStaffs: List<Staff>) {
        this.bookingStaffs.clear()
        this.bookingStaffs.addAll(bookingStaffs)
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        notifyItemChanged(position)
        // Must run before the assignment below, otherwise the old row would keep its highlighted
        // look.
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
}
