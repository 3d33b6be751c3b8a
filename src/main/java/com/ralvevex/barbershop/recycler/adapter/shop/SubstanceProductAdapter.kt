/*
 * Shows products as rows using the substance item layout and SubstanceProductViewHolder. The item
 * list lives in the FilterableProductsListAdapter base, which this class reads through getItem.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.shop.productlist.SubstanceProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceProductAdapter(private val menuController: MenuController) :
        FilterableProductsListAdapter<SubstanceProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceProductViewHolder {
        return SubstanceProductViewHolder(parent.inflate(R.layout.item_product_substance), menuController)
    }

    /**
     * Rows are read through getItem, so the position refers to whatever list the base adapter
     * currently holds.
     */
    override fun onBindViewHolder(holder: SubstanceProductViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
