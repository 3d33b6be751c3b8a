/*
 * Shows events in two row styles, chosen for each position by whether the event is finished.
 * getItemViewType returns a layout resource id. onCreateViewHolder inflates that same id and
 * matches on it to build the right holder type.
 */
package com.ralvevex.barbershop.recycler.adapter.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.event.list.BaseEventViewHolder
import com.ralvevex.barbershop.recycler.holder.event.list.EventDefaultBlueberryViewHolder
import com.ralvevex.barbershop.recycler.holder.event.list.EventFinishedBlueberryViewHolder
import com.ralvevex.barbershop.util.extension.model.isFinished

class BlueberryEventAdapter(
        menuController: MenuController,
        onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
        onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
        onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
        onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener
) : BaseEventAdapter(menuController,
        onEventItemClickListener,
        onEventShareItemClickListener,
        onEventAttendItemClickListener,
        onEventLocationClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventViewHolder {
        // The view type is itself a layout id, so it is inflated as is.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return if (viewType == R.layout.item_event_finished_blueberry) {
            // Finished rows are built without the attend listener.
            EventFinishedBlueberryViewHolder(itemView,
                    menuController,
                    onEventShareItemClickListener,
                    onEventLocationClickListener)
        } else {
            // Any other view type, here the default layout, gets the menu controller and all three
            // listeners.
            EventDefaultBlueberryViewHolder(itemView,
                    menuController,
                    onEventShareItemClickListener,
                    onEventAttendItemClickListener,
                    onEventLocationClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The isFinished model extension decides the layout, and with it the holder type, for each
        // row.
        return if (events[position].isFinished()) R.layout.item_event_finished_blueberry
        else R.layout.item_event_default_blueberry
    }
}
