/*
 * Selectable date cell that replaces the date text with the getMonthDay result after the marker
 * and short weekday are bound.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View

import com.ralvevex.barbershop.util.getMonthDay

import org.joda.time.LocalDateTime

class SubstanceBookingDateViewHolder(root: View) : BaseSelectableBookingDateViewHolder(root) {

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)
        dateView.text = getMonthDay(date)
    }

}
