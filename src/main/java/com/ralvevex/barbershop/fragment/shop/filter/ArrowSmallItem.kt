/*
 * A Groupie list row that only inflates the item_fashion_arrow_small layout and carries no data of
 * its own.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionArrowSmallBinding
import com.xwray.groupie.viewbinding.BindableItem

class ArrowSmallItem : BindableItem<ItemFashionArrowSmallBinding>() {

    /**
     * Empty because the layout has no per-item content, so there is nothing to set or reset when a
     * view is reused.
     */
    override fun bind(viewBinding: ItemFashionArrowSmallBinding, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_fashion_arrow_small

    override fun initializeViewBinding(view: View): ItemFashionArrowSmallBinding {
        return ItemFashionArrowSmallBinding.bind(view)
    }
}
