/*
 * Shows the cart's products, one row each. The menu's shop template builds the row holders, so the
 * look and class of a cart row depend on the active template. Every holder gets the same update
 * callback.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder

class CartProductAdapter(private val list: List<ProductModel>,
                         private val menuController: MenuController,
                         private val onUpdateListener: () -> Unit) :
        RecyclerView.Adapter<BaseCartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return menuController.shopTemplate.createCartViewHolder(inflater, parent, menuController, onUpdateListener)
    }

    override fun onBindViewHolder(holder: BaseCartViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * The count reads the list passed in, and nothing here notifies the view when that list
     * changes.
     */
    override fun getItemCount() = list.size

}
