/*
 * Groupie item that shows one block of styled event text, with clickable links, in the root view
 * of its binding. Its init tags the item with INSET_PUMPKIN_SINGLE_DESCRIPTION, so
 * PumpkinSingleEventDecorator gives it a 24dp top and 16dp sides.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.INSET_PUMPKIN_SINGLE_DESCRIPTION
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventDescriptionBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinEventDescriptionItem(
    private val description: Spanned,
) : BindableItem<ItemPumpkinEventDescriptionBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_PUMPKIN_SINGLE_DESCRIPTION
    }

    override fun bind(viewBinding: ItemPumpkinEventDescriptionBinding, position: Int) {
        with(viewBinding.root) {
            text = description
            // LinkMovementMethod is what makes URL spans in the text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getLayout() = R.layout.item_pumpkin_event_description

    override fun initializeViewBinding(view: View) = ItemPumpkinEventDescriptionBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is PumpkinEventDescriptionItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is PumpkinEventDescriptionItem) {
            // Comparing plain strings ignores spans, so a change only in styling or link targets
            // counts as the same content.
            other.description.toString() == description.toString()
        } else {
            false
        }
    }
}
