/*
 * Shows the total number of search results as a list item that formats the count into a string
 * resource and spans the full grid width.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionProductCounterBinding
import com.xwray.groupie.viewbinding.BindableItem

class FashionProductCounterItem(private val count: Int) :
    BindableItem<ItemFashionProductCounterBinding>() {

    override fun initializeViewBinding(view: View): ItemFashionProductCounterBinding {
        return ItemFashionProductCounterBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_fashion_product_counter

    /**
     * Taking every span gives the counter a row of its own, e.g. both columns when spanCount is 2.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount

    override fun bind(viewBinding: ItemFashionProductCounterBinding, position: Int) = with(viewBinding) {
        tvProductCount.text = tvProductCount.context.getString(R.string.fashion_search_count, count)
    }
}
