/*
 * Shows proposed products with prices in the currency given at construction. setProposedProducts
 * replaces the list and redraws it, and a row tap sends that product's id, not its position, to
 * the click listener if one is set.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.FashionShopProposeViewHolder

class FashionShopProposeAdapter(
    private val currency: Currency
) : RecyclerView.Adapter<FashionShopProposeViewHolder>() {

    /**
     * Read when a tap happens, so a listener set after binding still gets taps; while it is null,
     * taps do nothing.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    private val recommendedProducts: MutableList<AdditionalProduct> = mutableListOf()

    fun setProposedProducts(newItems: Collection<AdditionalProduct>) {
        recommendedProducts.clear()
        recommendedProducts.addAll(newItems)
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): AdditionalProduct {
        return recommendedProducts[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FashionShopProposeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_fashion_shop_propose, parent, false)
        return FashionShopProposeViewHolder(v)
    }

    override fun onBindViewHolder(holder: FashionShopProposeViewHolder, position: Int) {
        val recommendedProduct = getItem(position)
        holder.bind(
            product = recommendedProduct,
            currency = currency
        )
        // The product is captured at bind time, so a tap reports the id of the product that row
        // was bound to.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(recommendedProduct.productId) }
    }

    override fun getItemCount(): Int {
        return recommendedProducts.size
    }

    /**
     * Has the same effect as assigning itemClickListener directly.
     */
    fun setOnItemClick(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
}
