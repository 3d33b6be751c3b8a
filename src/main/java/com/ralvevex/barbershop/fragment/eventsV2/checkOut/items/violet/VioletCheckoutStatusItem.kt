/*
 * Groupie row that shows one status message with an icon drawn above its text, both passed in as
 * resource ids.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCheckoutStatusBinding
import com.ralvevex.barbershop.util.extension.android.setTopDrawable
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCheckoutStatusItem(
    private val iconId: Int,
    private val stringId: Int
) : BindableItem<ItemVioletCheckoutStatusBinding>() {

    override fun bind(viewBinding: ItemVioletCheckoutStatusBinding, position: Int) {
        viewBinding.tv.setText(stringId)
        viewBinding.tv.setTopDrawable(iconId)
    }

    override fun getLayout(): Int = R.layout.item_violet_checkout_status

    override fun initializeViewBinding(view: View): ItemVioletCheckoutStatusBinding {
        return ItemVioletCheckoutStatusBinding.bind(view)
    }

    /**
     * Any two status items count as the same row, so a new icon or message is diffed as a content
     * change of that one row rather than as an insertion.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletCheckoutStatusItem

    /**
     * Both ids must match for the content to count as equal; otherwise the row is rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is VioletCheckoutStatusItem) return false
        return other.iconId == iconId && other.stringId == stringId
    }
}
