/*
 * Groupie list row for a delivery location: the binding is created from the inflated
 * item_fashion_shop_delivery layout, and bind writes the location's address into the name field.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopDeliveryBinding
import com.ralvevex.barbershop.model.Location
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The location is fixed at construction, so showing a changed address needs a new item.
 */
class FashionShopDeliveryItem(private val location: Location) : BindableItem<ItemFashionShopDeliveryBinding>() {


    override fun initializeViewBinding(view: View): ItemFashionShopDeliveryBinding {
        return ItemFashionShopDeliveryBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFashionShopDeliveryBinding, position: Int) {
        viewBinding.deliveryName.text = location.address
    }

    override fun getLayout(): Int {
        return R.layout.item_fashion_shop_delivery
    }
}
