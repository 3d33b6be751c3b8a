/*
 * Base holder for a calendar event row. bind writes the event's name and its location's address
 * into two text views, and subclasses extend bind after calling it.
 */
package com.ralvevex.barbershop.recycler.holder.event.calendar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event

abstract class BaseEventCalendarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    private val nameView = itemView.findViewById<TextView>(R.id.name)
    private val locationView = itemView.findViewById<TextView>(R.id.location_text)
    
    open fun bind(event: Event) {
        nameView.text = event.name
        // A missing location gives null text, which leaves the view empty.
        locationView.text = event.location?.address
    }
}
