/*
 * A Groupie list row that inflates the fashion search header layout. Its bind does nothing, so the
 * row shows only what the layout itself holds.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSearchHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class FashionSearchHeaderItem : BindableItem<ItemFashionSearchHeaderBinding>() {

    override fun getLayout() = R.layout.item_fashion_search_header

    override fun initializeViewBinding(view: View) = ItemFashionSearchHeaderBinding.bind(view)

    override fun bind(viewBinding: ItemFashionSearchHeaderBinding, position: Int) = Unit
}
