/*
 * Shows a single message row when no events are found. isSameAs matches any other
 * PumpkinNoEventsItem, and hasSameContentAs reuses it, so a different messageText never counts as
 * a content change. Groupie therefore does not rebind the row just because the message changed.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.pumpkin

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinNoEventsFoundBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinNoEventsItem(
    private val messageText: Spanned
) : BindableItem<ItemPumpkinNoEventsFoundBinding>() {

    override fun initializeViewBinding(view: View): ItemPumpkinNoEventsFoundBinding = ItemPumpkinNoEventsFoundBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinNoEventsItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun getLayout(): Int = R.layout.item_pumpkin_no_events_found

    override fun bind(viewBinding: ItemPumpkinNoEventsFoundBinding, position: Int) {
        viewBinding.tv.text = messageText
    }
}
