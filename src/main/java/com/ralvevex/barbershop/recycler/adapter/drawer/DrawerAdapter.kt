/*
 * Shows a fixed list of drawer items. Row holders come from menuController.menuTemplate, so the
 * drawer's look follows the current template. Items are never added or removed; only a counter
 * changes, and updateItemCounter redraws just that one row instead of the whole list.
 */
package com.ralvevex.barbershop.recycler.adapter.drawer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder

class DrawerAdapter(private val drawerItems: List<DrawerItem>, private val menuController: MenuController) : RecyclerView.Adapter<BaseDrawerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDrawerViewHolder {
        return menuController.menuTemplate.drawerViewHolder(menuController, parent)
    }

    override fun onBindViewHolder(holder: BaseDrawerViewHolder, position: Int) {
        holder.bind(drawerItems[position])
    }

    override fun getItemCount(): Int {
        return drawerItems.size
    }

    fun updateItemCounter(itemType: NavigationItem.MenuType, counter: Int) {
        // Only the first item of the given type is found and updated.
        val needItem = drawerItems.find { it.type == itemType }
        val needItemIndex = drawerItems.indexOf(needItem)
        needItem?.counter = counter
        notifyItemChanged(needItemIndex)
    }
}
