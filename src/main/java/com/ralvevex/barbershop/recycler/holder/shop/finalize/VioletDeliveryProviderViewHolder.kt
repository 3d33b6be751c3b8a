/*
 * Delivery provider row that shows selection by swapping the left drawable of the name text
 * between selected and unselected violet icons.
 */
package com.ralvevex.barbershop.recycler.holder.shop.finalize

import android.view.View

import com.ralvevex.barbershop.R

class VioletDeliveryProviderViewHolder(rootView: View) : BaseDeliveryProviderViewHolder(rootView) {

    override fun selectItem() {
        // The zeros leave top, right and bottom without drawables.
        deliveryNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_method_selected_violet,
            0, 0, 0)
    }

    override fun unSelectItem() {
        deliveryNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_method_unselected_violet,
            0, 0, 0)
    }
}
