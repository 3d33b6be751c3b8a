/*
 * Shows the services of one calendar item, each paired with the time at the same index, using a
 * view holder built by the booking template. setData must run before the list is laid out, because
 * calendarItem is lateinit and reading it earlier throws.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.confirmservice

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder

import org.joda.time.LocalDateTime

class BookingConfirmServiceAdapter(private val menuController: MenuController)
    : RecyclerView.Adapter<BaseBookingConfirmServiceViewHolder>() {

    private lateinit var calendarItem: CalendarItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = menuController.bookingTemplate.getConfirmServiceViewHolder(parent, menuController)

    override fun onBindViewHolder(holder: BaseBookingConfirmServiceViewHolder, position: Int) {
        // Each index must hold a BookingService and a LocalDateTime, and times needs at least as
        // many entries as services, or the casts or index read throw.
        val service = calendarItem.services[position] as BookingService
        holder.bind(service, calendarItem.times[position] as LocalDateTime)
    }

    override fun getItemCount(): Int {
        return calendarItem.services.size
    }

    fun setData(calendarItem: CalendarItem) {
        this.calendarItem = calendarItem
        notifyDataSetChanged()
    }

}
