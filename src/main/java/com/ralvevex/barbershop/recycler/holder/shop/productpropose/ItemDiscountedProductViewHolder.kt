/*
 * Shows one discounted product line: the product name and the amount saved, formatted in the given
 * currency.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.util.formatDiscountedPrice
import com.ralvevex.barbershop.util.extension.android.view

class ItemDiscountedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val discountedProductNameTv: TextView by view(R.id.discounted_product_name_tv)
    private val discountedValueTv: TextView by view(R.id.discounted_value_tv)

    fun bind(productModel: DiscountedProductModel, currency: Currency) {
        with(productModel) {
            discountedProductNameTv.text = name
            // The saved amount is oldPrice minus newPrice. For example, an old price of 25 and a
            // new price of 20 gives 5, which formatDiscountedPrice then formats.
            discountedValueTv.text = formatDiscountedPrice(currency, oldPrice - newPrice)
        }
    }
}
