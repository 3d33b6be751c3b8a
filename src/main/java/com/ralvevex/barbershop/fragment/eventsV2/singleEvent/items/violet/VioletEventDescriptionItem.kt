/*
 * Shows a styled event description as a list row whose root view is itself the text view. Any two
 * description items count as the same row, and the row is redrawn only when the description
 * differs.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_SINGLE_EVENT_DESCRIPTION
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventDescriptionBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventDescriptionItem(private val description: Spanned) : BindableItem<ItemVioletEventDescriptionBinding>() {

    /**
     * The inset type tag goes into extras once, when the item is built.
     */
    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_SINGLE_EVENT_DESCRIPTION
    }

    override fun bind(viewBinding: ItemVioletEventDescriptionBinding, position: Int) {
        viewBinding.root.text = description
    }

    override fun initializeViewBinding(view: View): ItemVioletEventDescriptionBinding {
        return ItemVioletEventDescriptionBinding.bind(view)
    }

    /**
     * Matching by type alone means a new description item updates the old row in place rather than
     * being removed and inserted.
     */
    override fun isSameAs(other: Item<*>) = other is VioletEventDescriptionItem

    override fun hasSameContentAs(other: Item<*>) = when (other) {
        is VioletEventDescriptionItem -> other.description == description
        else -> false
    }

    override fun getLayout() = R.layout.item_violet_event_description
}
