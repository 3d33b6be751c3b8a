/*
 * Placeholder row for an event list with no events. Its layout is static, so bind does nothing.
 * Any two instances count as the same item with the same content, so a diff keeps the row in place
 * without rebinding it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletNoEventsFoundBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletNoEventsItem : BindableItem<ItemVioletNoEventsFoundBinding>() {

    override fun getLayout(): Int = R.layout.item_violet_no_events_found

    override fun initializeViewBinding(view: View) = ItemVioletNoEventsFoundBinding.bind(view)

    override fun bind(viewBinding: ItemVioletNoEventsFoundBinding, position: Int) {}

    override fun isSameAs(other: Item<*>): Boolean = other is VioletNoEventsItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

}
