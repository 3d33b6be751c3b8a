/*
 * Fills a view-binding layout with the product's first file image through Picasso, its name, and a
 * price from formatPrice for the currency the caller passes in. It is separate from the base
 * propose holder and sets no click handling.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopProposeBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso

class FashionShopProposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemFashionShopProposeBinding = ItemFashionShopProposeBinding.bind(itemView)

    fun bind(product: AdditionalProduct, currency: Currency) {
        with(binding) {
            // When files is null or empty, null goes to imageUrl, and Picasso shows
            // img_placeholder while it loads.
            Picasso.get()
                .load(product.files?.firstOrNull()?.imageName.imageUrl())
                .placeholder(R.drawable.img_placeholder)
                .into(ivProduct)
            tvName.text = product.productName
            tvPrice.text = formatPrice(currency, product)
        }
    }
}
