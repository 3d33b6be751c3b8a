/*
 * Groupie item that shows one option's type name in a single text view. Groupie wraps the view
 * inflated from getLayout with initializeViewBinding, then passes that binding to bind.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionCartDimensionBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.xwray.groupie.viewbinding.BindableItem

class FashionDimensionItem(
    private val option: Option
) : BindableItem<ItemFashionCartDimensionBinding>() {

    override fun bind(viewBinding: ItemFashionCartDimensionBinding, position: Int) {
        viewBinding.tv.text = option.type.name
    }

    override fun initializeViewBinding(view: View): ItemFashionCartDimensionBinding =
        ItemFashionCartDimensionBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_fashion_cart_dimension
}
