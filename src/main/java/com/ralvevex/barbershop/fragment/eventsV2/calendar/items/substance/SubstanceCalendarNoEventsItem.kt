/*
 * Placeholder row with a fixed layout and no data, so bind has nothing to set.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCalendarNoEventsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceCalendarNoEventsItem : BindableItem<ItemSubstanceCalendarNoEventsBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceCalendarNoEventsBinding {
        return ItemSubstanceCalendarNoEventsBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_calendar_no_events
    }

    override fun bind(viewBinding: ItemSubstanceCalendarNoEventsBinding, position: Int) = Unit

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two instances count as the same item because the class carries no data. Swapping one
        // placeholder for a new one therefore keeps the row instead of removing and reinserting
        // it.
        return other is SubstanceCalendarNoEventsItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // With no fields to compare, content equality reduces to type equality, so a replaced
        // placeholder reports no content change.
        return isSameAs(other)
    }
}
