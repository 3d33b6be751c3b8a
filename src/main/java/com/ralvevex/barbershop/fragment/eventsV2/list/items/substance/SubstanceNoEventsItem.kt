/*
 * Empty-state row for the substance event list, carrying no data of its own: bind does nothing
 * because the layout holds all of its content. Any two instances count as the same item with the
 * same content, so Groupie keeps one such row and never rebinds it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceNoEventsFoundBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceNoEventsItem : BindableItem<ItemSubstanceNoEventsFoundBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceNoEventsFoundBinding = ItemSubstanceNoEventsFoundBinding.bind(view)

    override fun bind(viewBinding: ItemSubstanceNoEventsFoundBinding, position: Int) = Unit

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceNoEventsItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is SubstanceNoEventsItem

    override fun getLayout(): Int = R.layout.item_substance_no_events_found
}
