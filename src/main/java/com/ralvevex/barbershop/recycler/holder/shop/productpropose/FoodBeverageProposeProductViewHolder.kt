/*
 * Extends the base propose row. After the shared bind, it colours the current and old price in the
 * brand colour and shows the discount badge only for discounted products.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemProductProposeBeverageBinding
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.util.extension.android.visibleIf

class FoodBeverageProposeProductViewHolder(root: View, private val menuController: MenuController) : BaseProposeProductViewHolder(root, menuController) {

    /**
     * Lazy, so the binding is created on the first bind from the same root view the base class
     * uses.
     */
    private val binding by lazy { ItemProductProposeBeverageBinding.bind(root) }

    override fun bind(model: AdditionalProduct) {
        with(binding) {
            super.bind(model)
            // These are the binding's views with the same ids the base class fills, because the
            // base fields are private.
            propositionPriceTv.setTextColor(menuController.brandColor)
            propositionOldPriceTv.setTextColor(menuController.brandColor)
            discountBadgeView.visibleIf(model.isDiscounted)
            // The text is set even when the badge is hidden.
            discountTextView.text = model.discount.toString()
        }
    }
}
