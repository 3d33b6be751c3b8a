/*
 * Holds the shared list and single-selection state for the booking service adapters, and leaves
 * view inflation to subclasses through onCreateViewHolder. Rows are bound with their service and a
 * selected flag, and taps go to the injected lambda. selectItem and unSelectAll move or clear the
 * highlight.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.service.BaseBookingServiceViewHolder

abstract class BaseBookingServiceAdapter(private val onBookingServiceItemClickListener: (BookingService, Int) -> Unit): RecyclerView.Adapter<BaseBookingServiceViewHolder>() {

    private val bookingServices: MutableList<BookingService> = mutableListOf()
    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onBindViewHolder(holder: BaseBookingServiceViewHolder, position: Int) {
        holder.bind(bookingServices[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onBookingServiceItemClickListener(bookingServices[position], position) }
    }

    override fun getItemCount() = bookingServices.size

    /**
     * Replacing the list keeps lastSelectedPosition, so the same index stays highlighted in the
     * new data.
     */
    fun setBookingServices(bookingServices: List<BookingService>) {
        this.bookingServices.clear()
        this.bookingServices.addAll(bookingServices)
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    /**
     * Redraws the highlighted row and resets to -1, so afterwards no row binds as selected.
     */
    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    companion object {
        const private val NO_SELECTED_POSITION = -1
    }
}
