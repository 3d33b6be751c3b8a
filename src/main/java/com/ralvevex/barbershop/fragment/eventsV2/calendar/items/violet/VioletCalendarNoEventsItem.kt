/*
 * Shows a fixed placeholder row for when there are no events. It has no data, so every instance is
 * both the same item and the same content as any other.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarNoEventsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarNoEventsItem : BindableItem<ItemVioletCalendarNoEventsBinding>() {

    override fun initializeViewBinding(view: View): ItemVioletCalendarNoEventsBinding = ItemVioletCalendarNoEventsBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarNoEventsItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletCalendarNoEventsItem

    /**
     * The layout is static, so bind has nothing to set.
     */
    override fun bind(viewBinding: ItemVioletCalendarNoEventsBinding, position: Int) {}

    override fun getLayout(): Int = R.layout.item_violet_calendar_no_events
}
