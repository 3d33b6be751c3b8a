/*
 * Drives a booking calendar list with single selection. Items are either replaced by
 * setCalendarItems or appended by addCalendarItems. Taps on free items are reported to the
 * listener along with their position. selectItem and unSelectAll move the highlight by redrawing
 * only the affected rows. lastSelectedPosition is the only selection state, with -1 meaning
 * nothing is selected.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.calendar.BlueberryBookingCalendarViewHolder

class BlueberryBookingCalendarAdapter(private val onBookingCalendarItemClickListener: OnBookingCalendarItemClickListener) : RecyclerView.Adapter<BlueberryBookingCalendarViewHolder>() {

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }

    /**
     * This is an index into items, not an item identity, so after the items are replaced the
     * highlight stays on whatever sits at that index.
     */
    private var lastSelectedPosition: Int = NO_SELECTED_POSITION

    private val items: MutableList<CalendarItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryBookingCalendarViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_calendar_blueberry, parent, false)
        return BlueberryBookingCalendarViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BlueberryBookingCalendarViewHolder, position: Int) {
        holder.bind(items[position], (lastSelectedPosition == position))

        holder.itemView.setOnClickListener {
            // Taps on items that are not free do nothing, and the click itself never changes the
            // selection.
            if (items[position].isFree) {
                onBookingCalendarItemClickListener.onBookingCalendarItemClick(items[position], position)
            }
        }
    }

    fun setCalendarItems(calendarDays: List<CalendarItem>) {
        items.clear()
        items.addAll(calendarDays)
        notifyDataSetChanged()
    }

    fun addCalendarItems(items: List<CalendarItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Both the new and the old rows are marked for redraw; for example, moving from 2 to 5
        // rebinds 5 and 2. Rebinding happens on a later layout pass, after the assignment below,
        // so the bind sees the new value.
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)

        lastSelectedPosition = position
    }

    fun unSelectAll() {
        // Only the previously highlighted row is redrawn. After this, no bind marks any row as
        // selected.
        notifyItemChanged(lastSelectedPosition)

        lastSelectedPosition = NO_SELECTED_POSITION
    }

    interface OnBookingCalendarItemClickListener {
        fun onBookingCalendarItemClick(calendarItem: CalendarItem, position: Int)
    }
}
