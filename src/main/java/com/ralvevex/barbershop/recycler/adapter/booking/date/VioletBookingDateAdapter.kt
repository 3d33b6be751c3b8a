/*
 * Violet date strip, built like the substance one but with the violet row layout and view holder.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.date.VioletBookingDateViewHolder

class VioletBookingDateAdapter(private val onBookingDateClickListener: (Int) -> Unit) : BaseBookingDateAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_date_violet, parent, false)
        return VioletBookingDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each rebind replaces the earlier listener, and a tap hands the callback this row's
        // position, leaving selection to whoever owns the callback.
        holder.itemView.setOnClickListener {
            onBookingDateClickListener(position)
        }
    }

}
