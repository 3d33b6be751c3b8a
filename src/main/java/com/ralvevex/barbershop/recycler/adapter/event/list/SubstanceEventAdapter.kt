/*
 * Shows every event in one row style, whatever its state. It keeps the base list handling and only
 * supplies the holder, inflated from a single layout.
 */
package com.ralvevex.barbershop.recycler.adapter.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.event.list.BaseEventViewHolder
import com.ralvevex.barbershop.recycler.holder.event.list.EventSubstanceViewHolder

class SubstanceEventAdapter(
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
        // viewType is ignored because getItemViewType is not overridden, so all rows share this
        // layout.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_event_substance, parent, false)

        // Unlike the finished Blueberry rows, every row here receives the attend listener, so the
        // holder gets the menu controller and all three listeners.
        return EventSubstanceViewHolder(itemView,
                menuController,
                onEventShareItemClickListener,
                onEventAttendItemClickListener,
                onEventLocationClickListener)
    }
}
