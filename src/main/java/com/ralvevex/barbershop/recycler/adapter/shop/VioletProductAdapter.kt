/*
 * Shows products as rows using the violet item layout and EssentialProductViewHolder. The item
 * list lives in the FilterableProductsListAdapter base, which this class reads through getItem.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.shop.productlist.EssentialProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class VioletProductAdapter(private val menuController: MenuController) :
        FilterableProductsListAdapter<EssentialProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EssentialProductViewHolder {
        return EssentialProductViewHolder(parent.inflate(R.layout.item_product_violet), menuController)
    }

    /**
     * Rows are read through getItem, so the position refers to whatever list the base adapter
     * currently holds.
     */
    override fun onBindViewHolder(holder: EssentialProductViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
