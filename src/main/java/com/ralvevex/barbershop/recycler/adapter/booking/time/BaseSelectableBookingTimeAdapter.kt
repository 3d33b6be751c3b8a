/*
 * Holds a list of calendar items and at most one selected position, binding each row with whether
 * it is the selected one and passing taps to the supplied listener with the item and its position.
 * Callers replace the list with setItems and move the highlight with selectItem or unSelectAll.
 * Subclasses only create the row view holders.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.time.BaseBookingTimeViewHolder

abstract class BaseSelectableBookingTimeAdapter(
    protected val menuController: MenuController,
    private val onBookingTimeClickListener: (CalendarItem, Int) -> Unit
) : RecyclerView.Adapter<BaseBookingTimeViewHolder>() {

    /**
     * -1 means nothing is selected, since no row position can equal it.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION
    private val items = mutableListOf<CalendarItem>()

    override fun onBindViewHolder(holder: BaseBookingTimeViewHolder, position: Int) {
        holder.bind(items[position], (lastSelectedPosition == position))
        holder.itemView.setOnClickListener { _ -> onBookingTimeClickListener(items[position], position) }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<CalendarItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Both the new and the old row are refreshed, so the old highlight is cleared and the new one
     * drawn. For example, moving from 2 to 5 rebinds rows 5 and 2, and both see the updated
     * lastSelectedPosition.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
