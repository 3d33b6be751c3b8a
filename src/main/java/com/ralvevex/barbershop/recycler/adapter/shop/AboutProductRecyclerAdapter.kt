/*
 * Lists product description entries in a layout that the shop template supplies. updateList
 * replaces the shown entries and redraws everything; each row binds one Description.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.recycler.holder.shop.AboutProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class AboutProductRecyclerAdapter(
        private val menuController: MenuController
) : RecyclerView.Adapter<AboutProductViewHolder>() {

    /**
     * Replaced wholesale by updateList; its size is the item count.
     */
    private val aboutProductList: MutableList<Description> = mutableListOf()

    fun updateList(aboutProductModels: List<Description>) {
        aboutProductList.clear()
        aboutProductList.addAll(aboutProductModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AboutProductViewHolder {
        // The layout id is read from the current shop template each time a holder is created, so
        // holders already created keep their old layout.
        return AboutProductViewHolder(viewGroup.inflate(menuController.shopTemplate.aboutProductItemLayoutId))
    }

    override fun onBindViewHolder(aboutProductViewHolder: AboutProductViewHolder, position: Int) {
        aboutProductViewHolder.bind(aboutProductList[position])
    }

    override fun getItemCount(): Int = aboutProductList.size
}
