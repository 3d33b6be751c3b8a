/*
 * Binds a shop category row with a categoryImageView. The base class bind runs first, and then the
 * image named by category.imageName is loaded into that view through
 * menuController.imageDownloader.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemShopCategoryBeverageBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel

class FoodBeverageShopCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopCategoryViewHolder(itemView, menuController) {

    private val binding: ItemShopCategoryBeverageBinding by lazy { ItemShopCategoryBeverageBinding.bind(itemView) }

    override fun bind(category: ShopCategoryModel) {
        super.bind(category)

        menuController.imageDownloader.downloadArtyGeekImage(binding.categoryImageView, category.imageName)
    }
}
