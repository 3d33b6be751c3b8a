/*
 * Substance date strip: inflates its own row layout and reports taps through the callback passed
 * in at construction.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.date.SubstanceBookingDateViewHolder

class SubstanceBookingDateAdapter(private val onBookingDateClickListener: (Int) -> Unit) : BaseBookingDateAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_date_substance, parent, false)
        return SubstanceBookingDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The tap sends this row's position to the callback. The adapter never calls selectItem
        // itself, so the highlight moves only if the callback's owner does so.
        holder.itemView.setOnClickListener {
            onBookingDateClickListener(position)
        }
    }

}
