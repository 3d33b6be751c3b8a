/*
 * Adds a selection marker to the base date cell: after the base binding has run, the marker image
 * is shown only for the selected date.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import org.joda.time.LocalDateTime

abstract class BaseSelectableBookingDateViewHolder(root: View) : BaseBookingDateViewHolder(root) {

    private val selectedView: ImageView by view(R.id.selected_view)

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)
        // Runs on every bind, selected or not, because holders are reused across positions.
        selectedView.visibleIf(isSelected)
    }
}
