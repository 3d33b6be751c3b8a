/*
 * Groupie item showing a subcategory name; the binding's root view is itself the text view, so
 * bind writes the name straight into it and touches no other view.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSubcategoryBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.xwray.groupie.viewbinding.BindableItem

class FashionSubcategoryItem(val subcategory: ShopCategoryModel) : BindableItem<ItemFashionSubcategoryBinding>() {
    override fun bind(viewBinding: ItemFashionSubcategoryBinding, position: Int) = with(viewBinding) {
        root.text = subcategory.name

    }

    override fun initializeViewBinding(view: View): ItemFashionSubcategoryBinding {
        return ItemFashionSubcategoryBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_fashion_subcategory
    }
}
