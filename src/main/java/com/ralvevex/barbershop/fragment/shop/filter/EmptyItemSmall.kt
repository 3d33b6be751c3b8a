/*
 * A Groupie row with no data that just inflates the item_fashion_empty_small layout.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionEmptySmallBinding
import com.xwray.groupie.viewbinding.BindableItem

class EmptyItemSmall : BindableItem<ItemFashionEmptySmallBinding>() {

    /**
     * There is no per-item content in this layout, so binding leaves the view untouched.
     */
    override fun bind(viewBinding: ItemFashionEmptySmallBinding, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_fashion_empty_small

    override fun initializeViewBinding(view: View): ItemFashionEmptySmallBinding {
        return ItemFashionEmptySmallBinding.bind(view)
    }
}
