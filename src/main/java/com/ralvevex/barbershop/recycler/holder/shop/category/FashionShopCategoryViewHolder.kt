/*
 * Category row that adds a product count and a Picasso-loaded image to the title set by the base
 * class; the binding is built once, when the holder is created.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFashionCategoryBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso

class FashionShopCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopCategoryViewHolder(itemView, menuController) {

    private val binding = ItemFashionCategoryBinding.bind(itemView)

    override fun bind(category: ShopCategoryModel) = with(binding){
        // The base bind runs first, so the category is stored for the click handler and the title
        // is set.
        super.bind(category)
        tvItemCount.text = root.context.resources.getQuantityString(R.plurals.QUANTITY_ITEM, category.productCount, category.productCount)
        Picasso.get().load(imageUrl(category.imageName)).placeholder(R.drawable.img_placeholder).into(ivCategory)
    }

}
