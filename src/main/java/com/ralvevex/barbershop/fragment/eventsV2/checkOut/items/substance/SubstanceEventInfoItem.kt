/*
 * Shows the event info text of the substance checkout as one Groupie row whose root view displays
 * the given Spanned. The init block tags extras with INSET_SUBSTANCE_CHECKOUT_INFO, the constant
 * SubstanceEventCheckoutDecorator matches to give 24dp top and 12dp side padding.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.substance

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_SUBSTANCE_CHECKOUT_INFO
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventInfoBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEventInfoItem(private val infoText: Spanned) : BindableItem<ItemSubstanceEventInfoBinding>() {

    init {
        extras[INSET_EXTRA] = INSET_SUBSTANCE_CHECKOUT_INFO
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_event_info
    }

    override fun bind(viewBinding: ItemSubstanceEventInfoBinding, position: Int) {
        viewBinding.root.text = infoText
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventInfoBinding {
        return ItemSubstanceEventInfoBinding.bind(view)
    }

    companion object {
        /**
         * A private copy of the extras key, with the same text as
         * SubstanceCheckoutPaymentItem.INSET_EXTRA.
         */
        private const val INSET_EXTRA = "insetType"
    }
}
