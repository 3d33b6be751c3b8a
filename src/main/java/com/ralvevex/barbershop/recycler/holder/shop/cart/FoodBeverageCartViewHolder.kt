/*
 * Cart row for food and beverage items. On each bind it colors both price texts with the brand
 * color and wires the delete button.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemCartBeverageBinding

class FoodBeverageCartViewHolder(root: View, menuController: MenuController,
                                 lister: () -> Unit) : BaseCartViewHolder(root, menuController, lister) {

    private val binding: ItemCartBeverageBinding by lazy { ItemCartBeverageBinding.bind(itemView) }

    /**
     * The delete listener is set again on each bind and replaces the previous one; it reads
     * product at tap time.
     */
    override fun onViewBind() {
        binding.apply {
            initBrandColor()
            deleteButton.setOnClickListener { onRemoveFromCartClicked() }
        }
    }

    private fun initBrandColor() {
        binding.apply {
            cartProductPrice.setTextColor(menuController.brandColor)
            cartProductOldPrice.setTextColor(menuController.brandColor)
        }
    }
}
