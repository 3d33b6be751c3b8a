/*
 * Groupie item for a category on the home screen: Groupie inflates the layout from getLayout,
 * builds the binding through initializeViewBinding, and then calls bind, which loads the category
 * image with Picasso and sets the name and the product count.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionCategoryHomeBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionShopCategoryHomeItem(val category: ShopCategoryModel) : BindableItem<ItemFashionCategoryHomeBinding>() {
    override fun bind(viewBinding: ItemFashionCategoryHomeBinding, position: Int) = with(viewBinding) {

        Picasso.get().load(imageUrl(category.imageName)).placeholder(R.drawable.img_placeholder).into(ivCategory)
        tvName.text = category.name
        // The product count both selects the plural form and fills the number, so counts such as 1
        // and 5 can read differently.
        tvItems.text = root.context.resources.getQuantityString(R.plurals.QUANTITY_ITEM, category.productCount, category.productCount)
    }

    override fun initializeViewBinding(view: View): ItemFashionCategoryHomeBinding {
        return ItemFashionCategoryHomeBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_fashion_category_home
    }

}
