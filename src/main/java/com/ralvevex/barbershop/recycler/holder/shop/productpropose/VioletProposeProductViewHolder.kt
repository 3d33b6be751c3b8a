/*
 * Extends the base propose row with a percentage discount badge. For products with dimensions, the
 * badge follows the lowest-price dimension for the menu controller's currency. Otherwise it
 * follows the product's own discount flag and value. Every branch that finds no discount hides the
 * badge, so a recycled row does not keep a badge from an earlier product.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemProductProposeVioletBinding
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.lowestPriceDimension
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

class VioletProposeProductViewHolder(
    itemView: View,
    val menuController: MenuController
) : BaseProposeProductViewHolder(itemView, menuController) {

    private val binding by lazy { ItemProductProposeVioletBinding.bind(itemView) }

    override fun bind(model: AdditionalProduct) {
        with(binding) {
            super.bind(model)
            // Dimensions take precedence: a product with dimensions never uses its own
            // isDiscounted here.
            if (model.hasAnyDimension) {
                // If no lowest-price dimension is found for this currency, the elvis hides the
                // badge.
                model.lowestPriceDimension(menuController.currency.id)?.let { dimension ->
                    if (dimension.isDiscounted) {
                        showDiscountView(
                            dimension.discount.toInt(),
                            discountBadgeView
                        )
                    } else {
                        discountBadgeView.gone()
                    }
                } ?: discountBadgeView.gone()
            } else if (model.isDiscounted) {
                showDiscountView(
                    model.discount.toInt(),
                    discountBadgeView
                )
            } else {
                discountBadgeView.gone()
            }
        }
    }

    /**
     * Makes the badge visible and fills the DISCOUNT_BADGE_PLACEHOLDER string with the
     * whole-number discount.
     */
    private fun showDiscountView(discount: Int, discountBadgeView: TextView) {
        discountBadgeView.visible()
        discountBadgeView.text =
            discountBadgeView.context.getString(R.string.DISCOUNT_BADGE_PLACEHOLDER, discount)
    }
}
