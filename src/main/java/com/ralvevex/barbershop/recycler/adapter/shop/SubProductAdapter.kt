/*
 * Lists the components of one product as rows, reading them straight from the product's own
 * component list, so the row count and contents follow that model. Rows use the layout chosen by
 * the menu's shop template, and each holder receives the product and menu controller along with
 * its component.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.setIsFree
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.holder.shop.SubProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubProductAdapter(private val product: ProductModel,
                        private val menuController: MenuController) : RecyclerView.Adapter<SubProductViewHolder>() {

    override fun getItemCount(): Int {
        return product.components.size
    }

    /**
     * Marks every component as free or not, passing the current currency id from the menu
     * controller. It then redraws all rows, since each one may have changed.
     */
    fun updateSubProductFreeState(isFree: Boolean) {
        product.components.forEach {
            it.setIsFree(isFree, menuController.currency.id)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubProductViewHolder, position: Int) {
        val item: Component = product.components[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubProductViewHolder {
        val productLayout = parent.inflate(menuController.shopTemplate.productIngredientsItemLayoutId)
        return SubProductViewHolder(productLayout, product, menuController)
    }
}
