/*
 * Holds a mutable list of events for a RecyclerView and leaves holder creation to subclasses.
 * Binding hands each event to its holder and routes taps on the whole row to the item click
 * listener. The other listeners are kept for subclasses to pass to their holders. Updates replace
 * the list, append to it or toggle one event, then notify the adapter so rows rebind.
 */
package com.ralvevex.barbershop.recycler.adapter.event.list

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.holder.event.list.BaseEventViewHolder
import timber.log.Timber

abstract class BaseEventAdapter(
        protected val menuController: MenuController,
        protected val onEventItemClickListener: OnEventItemClickListener,
        protected val onEventShareItemClickListener: OnEventShareItemClickListener,
        protected val onEventAttendItemClickListener: OnEventAttendItemClickListener,
        protected val onEventLocationClickListener: OnEventLocationClickListener
) : RecyclerView.Adapter<BaseEventViewHolder>() {
    
    companion object {
        private const val TAG = "BaseEventAdapter"
    }
    
    interface OnEventItemClickListener {
        fun onEventItemClick(event: Event)
    }

    interface OnEventShareItemClickListener {
        fun onEventShareItemClick(event: Event)
    }

    interface OnEventAttendItemClickListener {
        fun onEventAttendItemClick(eventId: Long, isSubscribe: Boolean)
    }

    interface OnEventLocationClickListener {
        fun onEventLocationClick(event: Event)
    }

    /**
     * This is the backing list, and every row position indexes into it directly.
     */
    protected val events: MutableList<Event> = mutableListOf()

    override fun onBindViewHolder(holder: BaseEventViewHolder, position: Int) {
        holder.bind(events[position])
        holder.itemView.setOnClickListener {
            Timber.d("onEventItemClicked")
            // The list is read at tap time, using the position captured when the row was bound.
            onEventItemClickListener.onEventItemClick(events[position])
        }
    }

    override fun getItemCount(): Int = events.size

    fun setEvents(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    fun addEvents(events: List<Event>) {
        // New events go after the existing ones, and then every row is redrawn.
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    fun updateEvent(eventId: Long) {
        // Throws NoSuchElementException when no event has this id.
        val event = events.first { it.id == eventId }
        val eventIndex = events.indexOf(event)

        // Both flags are flipped. For example, canSubscribe true and isSubscribed false become
        // false and true.
        events[eventIndex] = event.copy(canSubscribe = !event.canSubscribe,
                isSubscribed = !event.isSubscribed)

        notifyItemChanged(eventIndex)
    }
}
