/*
 * Base row for one booked service on the confirmation screen. It holds the name, price, date and
 * time views, but its bind fills only the time. The shown subclasses call super.bind first and
 * then fill the other three views in their own way.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.util.getBookingConfirmServiceTime
import com.ralvevex.barbershop.util.extension.android.view

import org.joda.time.LocalDateTime

abstract class BaseBookingConfirmServiceViewHolder(
        protected val root: View,
        protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    protected val nameView: TextView by view(R.id.name)
    protected val priceView: TextView by view(R.id.price)
    protected val dateView: TextView by view(R.id.date)
    protected val timeView: TextView by view(R.id.time)

    /**
     * The end time is startDate plus service.duration minutes, so a 10:00 start with a duration of
     * 45 passes 10:00 and 10:45 to the formatter.
     */
    open fun bind(service: BookingService, startDate: LocalDateTime) {
        timeView.text = getBookingConfirmServiceTime(startDate, startDate.plusMinutes(service.duration))
    }
}
