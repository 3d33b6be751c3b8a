/*
 * Base holder for a shop category row: bind keeps the category and shows its name, and a tap on
 * the row root navigates to that category through the menu controller's navigation controller.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.extension.android.view

open class BaseShopCategoryViewHolder(itemView: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set in bind and read by the click handler, so a tap before the first bind would throw
     * because the property is lateinit.
     */
    private lateinit var category: ShopCategoryModel

    private val title by view<TextView>(R.id.category_title_tv)

    init {
        itemView.findViewById<View>(R.id.category_item_root).setOnClickListener { onCategoryClicked() }
    }

    open fun bind(category: ShopCategoryModel) {
        this.category = category
        title.text = category.name
    }

    private fun onCategoryClicked() = with(menuController.navigationController) {
        goShopCategory(category)
    }
}
