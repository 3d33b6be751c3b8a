/*
 * A Groupie row showing a fixed string. The text given at construction is written into the root
 * view of item_fashion_shop_filter_label.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopFilterLabelBinding
import com.xwray.groupie.viewbinding.BindableItem

class LabelItem(private val text: String) : BindableItem<ItemFashionShopFilterLabelBinding>() {

    override fun bind(viewBinding: ItemFashionShopFilterLabelBinding, position: Int) {
        // This is set on every bind, so a recycled view always shows this item's text rather than
        // the previous one's.
        viewBinding.root.text = text
    }

    override fun getLayout(): Int = R.layout.item_fashion_shop_filter_label

    override fun initializeViewBinding(view: View): ItemFashionShopFilterLabelBinding {
        return ItemFashionShopFilterLabelBinding.bind(view)
    }
}
