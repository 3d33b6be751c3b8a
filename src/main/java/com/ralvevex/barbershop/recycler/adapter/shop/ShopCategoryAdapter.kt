/*
 * Shows shop categories with an optional filter. It keeps the full list and a separate displayed
 * list. filterList rebuilds the displayed list from the full one, so each filter replaces the
 * previous one rather than narrowing it. addAll and submitList both reset the two lists to the
 * given categories. Holders come from the shop template and are told whether the categories are
 * internal.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder

class ShopCategoryAdapter(
    private val menuController: MenuController,
    private val isInternalCategory: Boolean
) : RecyclerView.Adapter<BaseShopCategoryViewHolder>() {

    /**
     * Looks up the position in the full list, not in the displayed one, and returns null for
     * positions out of range.
     */
    fun getCurrentCategory(position: Int): ShopCategoryModel? = try {
        list[position]
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    private val list = ArrayList<ShopCategoryModel>()
    private val displayableList = ArrayList<ShopCategoryModel>()

    fun filterList(filter: (ShopCategoryModel) -> Boolean) {
        displayableList.apply {
            clear()
            // For example, three categories and a filter matching one of them leave a single row.
            // A later filter sees all three again.
            addAll(list.filter(filter).toMutableList())
        }
        notifyDataSetChanged()
    }

    /**
     * True after a filter that matches nothing, even when the full list has items.
     */
    fun isEmpty() = displayableList.isEmpty()

    fun addAll(categories: List<ShopCategoryModel>) {
        list.apply {
            clear()
            addAll(categories)
        }
        displayableList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Has the same effect as addAll.
     */
    fun submitList(categories: List<ShopCategoryModel>) {
        list.apply {
            clear()
            addAll(categories)
        }
        displayableList.apply {
            clear()
            addAll(categories)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseShopCategoryViewHolder =
        menuController.shopTemplate.getShopCategoriesViewHolder(
            LayoutInflater.from(parent.context),
            parent,
            menuController,
            isInternalCategory
        )

    override fun onBindViewHolder(holder: BaseShopCategoryViewHolder, position: Int) {
        holder.bind(displayableList[position])
    }

    override fun getItemCount(): Int = displayableList.size
}
