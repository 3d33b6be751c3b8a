/*
 * Shows additional products proposed alongside a product. The holder type and row layout come from
 * the current shop template through MenuController, so each template can render rows its own way.
 * addAll replaces the whole list, and after each bind the adapter recolours both price views with
 * the brand colour.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder

class ProposeProductAdapter(private val menuController: MenuController) : RecyclerView.Adapter<BaseProposeProductViewHolder>() {

    private val products = ArrayList<AdditionalProduct>()

    fun addAll(additionalProducts: MutableList<AdditionalProduct>) {
        products.clear()
        products.addAll(additionalProducts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProposeProductViewHolder {
        // The template alone chooses the holder, and viewType is ignored.
        return menuController.shopTemplate.getProposeProductViewHolder(LayoutInflater.from(parent.context), parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseProposeProductViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product)
        // Runs after holder.bind, so the brand colour overrides any colour the holder set. Every
        // template layout must contain both views, because the lookups are used without a null
        // check.
        with(holder.itemView) {
            findViewById<TextView>(R.id.propositionPriceTv).setTextColor(menuController.brandColor)
            findViewById<TextView>(R.id.propositionOldPriceTv).setTextColor(menuController.brandColor)
        }
    }

    override fun getItemCount(): Int = products.size
}
