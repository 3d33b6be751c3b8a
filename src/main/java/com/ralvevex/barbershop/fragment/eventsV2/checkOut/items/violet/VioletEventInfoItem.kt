/*
 * Groupie row that displays a single block of styled event text and marks itself with the
 * checkout-info inset type in its extras.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_CHECKOUT_INFO
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventInfoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventInfoItem(
        private val eventInfoText: Spanned
) : BindableItem<ItemVioletEventInfoBinding>() {

    /**
     * Setting this in init means the inset tag is present from construction, before any adapter
     * reads the item.
     */
    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_CHECKOUT_INFO
    }

    override fun bind(viewBinding: ItemVioletEventInfoBinding, position: Int) {
        viewBinding.tv.text = eventInfoText
    }

    override fun getLayout(): Int = R.layout.item_violet_event_info

    override fun initializeViewBinding(view: View): ItemVioletEventInfoBinding {
        return ItemVioletEventInfoBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is VioletEventInfoItem

    /**
     * Any two info items are the same row, and only a change in the text, compared with Spanned
     * equality, causes a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
       if (other !is VioletEventInfoItem) return false
       return other.eventInfoText == eventInfoText
    }
}
