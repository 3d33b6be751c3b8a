/*
 * Base holder for a booking date cell: it binds the short day-of-week name, and subclasses fill
 * the date text and any selection styling.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view

import org.joda.time.LocalDateTime

abstract class BaseBookingDateViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    protected val dayOfWeekView: TextView by view(R.id.day_of_week)
    protected val dateView: TextView by view(R.id.date)

    /**
     * Ignores isSelected here; each override calls super first, then adds its own text or state on
     * top.
     */
    open fun bind(date: LocalDateTime, isSelected: Boolean) {
        dayOfWeekView.text = date.dayOfWeek().asShortText
    }

}
