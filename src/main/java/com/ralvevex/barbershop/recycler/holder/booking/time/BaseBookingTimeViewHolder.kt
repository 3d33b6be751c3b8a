/*
 * Base time-slot row for booking calendars: it shows the slot's start time in the configured
 * format and an overlay when the slot is selected, and subclasses extend bind.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseBookingTimeViewHolder(root: View, private val timeFormat: TimeFormat) :
        RecyclerView.ViewHolder(root) {

    /**
     * Views are looked up once at construction, so the layout must contain these ids.
     */
    private val timeView = root.findViewById<TextView>(R.id.time)
    private val selectedOverlayView = root.findViewById<View>(R.id.selectedOverlay)

    open fun bind(baseCalendarItem: CalendarItem, isSelected: Boolean) {
        // Only the first time of the item is shown, and an item with no times makes first() throw
        // NoSuchElementException.
        timeView.text = timeFormat.format(baseCalendarItem.times.first())
        selectedOverlayView.visibleIf(isSelected)
    }
}
