/*
 * Lists calendar events with holders made by the main template and reports the id of a tapped
 * event to the listener passed in. setEvents replaces the whole list and redraws every row.
 * Binding fills the holder and then sets a new click listener on its item view.
 */
package com.ralvevex.barbershop.recycler.adapter.event.calendar

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder

import timber.log.Timber

class EventCalendarRecyclerAdapter(
        private val menuController: MenuController,
        private val onCalendarEventItemClickListener: OnCalendarEventItemClickListener
) : RecyclerView.Adapter<BaseEventCalendarItemViewHolder>() {

    private val events = mutableListOf<Event>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventCalendarItemViewHolder {
        return menuController.mainTemplate.createCalendarRecyclerViewHolder(menuController, parent)
    }

    override fun onBindViewHolder(holder: BaseEventCalendarItemViewHolder, position: Int) {
        holder.bind(events[position])
        // The listener is set again on every bind, so a recycled holder loses the listener from
        // the event it showed before.
        holder.itemView.setOnClickListener {
            Timber.d("onCalendarEventItemClick")
            // Uses the position captured at bind time and reads the event from events when the tap
            // happens.
            onCalendarEventItemClickListener.onCalendarEventItemClick(events[position].id)
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    fun setEvents(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    /**
     * Implemented by the caller to receive the Long id of the tapped event.
     */
    interface OnCalendarEventItemClickListener {
        fun onCalendarEventItemClick(eventId: Long)
    }
}
