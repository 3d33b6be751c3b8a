/*
 * Cart row with a swipe layout and a remove button; beyond the base binding it only resets the
 * swipe state.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemCartBlueberryBinding

class BlueberryCartViewHolder(root: View, menuController: MenuController,
        onUpdateListener: () -> Unit) : BaseCartViewHolder(root, menuController, onUpdateListener) {

    private val binding: ItemCartBlueberryBinding by lazy { ItemCartBlueberryBinding.bind(itemView) }

    /**
     * This is wired once per holder, and the handler reads the bound product only when tapped.
     */
    init {
        root.findViewById<View>(R.id.removeFromCartButton).setOnClickListener { onRemoveFromCartClicked() }
    }

    /**
     * This runs early in each bind, so a reused holder starts with its swipe layout reset.
     */
    override fun onViewBind() {
        binding.cartProductSwipeLayout.reset()
    }
}
