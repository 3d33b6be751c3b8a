/*
 * A Groupie row showing a progress bar tinted with the color given at construction.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSearchLoadingBinding
import com.xwray.groupie.viewbinding.BindableItem

class FashionSearchLoadingItem(val color: Int) :
    BindableItem<ItemFashionSearchLoadingBinding>() {

    override fun getLayout() = R.layout.item_fashion_search_loading

    override fun initializeViewBinding(view: View) = ItemFashionSearchLoadingBinding.bind(view)

    override fun bind(viewBinding: ItemFashionSearchLoadingBinding, position: Int) {
        viewBinding.pb.indeterminateTintList = ColorStateList.valueOf(color)
    }

    /**
     * Returning spanCount makes the row fill every column of a grid, for example all 3 when
     * spanCount is 3.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount
}
