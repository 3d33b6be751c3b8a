/*
 * Product list adapter with a fixed layout; the filterable base class holds the products and the
 * filter. Binding reads products by position through getItem, so positions refer to the filtered
 * list.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.shop.productlist.EssentialProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class BlueberryProductAdapter(private val menuController: MenuController) :
    FilterableProductsListAdapter<EssentialProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EssentialProductViewHolder {
        // The menu controller is handed to every holder.
        return EssentialProductViewHolder(parent.inflate(R.layout.item_product_blueberry), menuController)
    }

    override fun onBindViewHolder(holder: EssentialProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
