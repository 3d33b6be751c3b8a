/*
 * Groupie placeholder row whose diff methods treat any two instances as one unchanged row. A new
 * instance that replaces the old one during a list update therefore leaves the view as it is.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCalendarNoEventsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Placeholder row shown when the chosen period has no events. The layout is static.
 */
class PumpkinCalendarNoEventsItem : BindableItem<ItemPumpkinCalendarNoEventsBinding>() {

    override fun bind(viewBinding: ItemPumpkinCalendarNoEventsBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View) = ItemPumpkinCalendarNoEventsBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_calendar_no_events

    /**
     * Only one such row appears at a time, so the class alone identifies it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinCalendarNoEventsItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)
}
