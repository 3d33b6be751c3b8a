/*
 * Binds the event summary and the price string to two text views, and tells the list adapter when
 * a new summary differs.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.pumpkin

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventInfoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The event summary at the top of the checkout, with the price beside it.
 */
class PumpkinEventInfoItem(
    private val infoText: Spanned,
    private val priceText: String
) : BindableItem<ItemPumpkinEventInfoBinding>() {

    override fun bind(viewBinding: ItemPumpkinEventInfoBinding, position: Int) {
        viewBinding.tvInfo.text = infoText
        viewBinding.tvPrice.text = priceText
    }

    override fun getLayout(): Int = R.layout.item_pumpkin_event_info

    override fun initializeViewBinding(view: View) = ItemPumpkinEventInfoBinding.bind(view)

    /**
     * All info rows count as one row, so a changed summary rebinds in place rather than being
     * replaced.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinEventInfoItem

    /**
     * Compares the plain text only, so summaries that differ only in spans count as equal and skip
     * the rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PumpkinEventInfoItem &&
                other.infoText.toString() == infoText.toString() &&
                other.priceText == priceText
    }
}
