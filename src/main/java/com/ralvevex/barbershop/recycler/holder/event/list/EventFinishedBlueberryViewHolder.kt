/*
 * Binds an event list item that shows the event's description, start date and location address,
 * and wires its share and location containers to the adapter's callbacks. The inherited bind and
 * initListeners run first in each override, and then this class fills and wires its own views. The
 * class is open so other holders can extend it.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.preventMultipleClick
import timber.log.Timber

open class EventFinishedBlueberryViewHolder(itemView: View,
                                            menuController: MenuController,
                                            onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                            onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    : BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val descriptionView: TextView = itemView.findViewById(R.id.description)
    private val dateView: TextView = itemView.findViewById(R.id.date)
    private val shareContainer: LinearLayout = itemView.findViewById(R.id.container_share)
    private val locationContainer: LinearLayout = itemView.findViewById(R.id.container_location)

    /**
     * This runs after super.bind, so these three assignments are the last writes to these views
     * for the event. A null startDate or location sets the text to null, which leaves the TextView
     * empty.
     */
    override fun bind(event: Event) {
        super.bind(event)

        descriptionView.text = event.description
        dateView.text = event.startDate?.getDefaultDate()
        locationView.text = event.location?.address
    }

    /**
     * Each lambda captures this event. setOnClickListener replaces any earlier listener, so a
     * recycled holder must pass through here again, or a tap would report the previous event.
     */
    override fun initListeners(event: Event) {
        super.initListeners(event)
        shareContainer.setOnClickListener {
            Timber.d("onShareClicked")
            preventMultipleClick(shareContainer)
            onEventShareItemClickListener.onEventShareItemClick(event)
        }
        locationContainer.setOnClickListener {
            Timber.d("onLocationClicked")
            preventMultipleClick(locationContainer)
            onEventLocationClickListener.onEventLocationClick(event)
        }
    }
}
