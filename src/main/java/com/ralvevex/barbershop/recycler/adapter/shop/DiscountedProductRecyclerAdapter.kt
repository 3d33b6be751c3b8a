/*
 * Lists discounted products in a layout chosen by the shop template, with prices shown in the menu
 * controller's currency. addAll replaces the contents and redraws all rows.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.ItemDiscountedProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class DiscountedProductRecyclerAdapter(
        private val menuController: MenuController
) : RecyclerView.Adapter<ItemDiscountedProductViewHolder>() {

    private val productList: MutableList<DiscountedProductModel> = arrayListOf()

    /**
     * Despite its name, this clears the list first, so the call replaces the contents instead of
     * appending to them.
     */
    fun addAll(productModels: List<DiscountedProductModel>) {
        productList.clear()
        productList.addAll(productModels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemDiscountedProductViewHolder {
        // The template's layout id is read each time a holder is created.
        return ItemDiscountedProductViewHolder(viewGroup.inflate(menuController.shopTemplate.discountedProductItemLayoutId))
    }

    override fun onBindViewHolder(itemDiscountedProductViewHolder: ItemDiscountedProductViewHolder, position: Int) {
        // Currency is read from the menu controller on every bind, so a rebind picks up a changed
        // currency.
        itemDiscountedProductViewHolder.bind(productList[position], menuController.currency)
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}
