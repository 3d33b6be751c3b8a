/*
 * Shows or hides the discount badge for product list rows. Each subclass fills its own views in an
 * overridden bind and then calls super.bind. That call chooses the badge text from the product's
 * first dimension or, when there is none, from the product itself.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

abstract class BaseProductListViewHolder(itemView: View, val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {

    /**
     * This lookup runs once at construction, so every layout used by a subclass needs a TextView
     * with this id, or construction fails.
     */
    private val discountBadgeView: TextView = itemView.findViewById(R.id.discountBadgeView)

    open fun bind(model: ProductModel) {
        showDiscountBadgeIfNeed(model, discountBadgeView)
    }

    private fun showDiscountBadgeIfNeed(model: ProductModel, discountBadgeView: TextView) {
        // When a product has dimensions, only the first one counts. For example, if the first
        // dimension has no discount and a later one does, no badge is shown.
        if (model.hasAnyDimension) {
            val dimension = model.dimensions?.firstOrNull()
            if (dimension != null && dimension.isDiscounted) {
                showDiscountView(dimension.discount.toInt(), discountBadgeView)
            } else {
                // Holders are recycled, so the badge has to be hidden explicitly. Otherwise a
                // badge left visible by an earlier product would still show.
                discountBadgeView.gone()
            }
        } else {
            if (model.isDiscounted) {
                // toInt truncates toward zero, so a discount of 12.7 appears as 12 in the badge.
                showDiscountView(model.discount.toInt(), discountBadgeView)
            } else {
                discountBadgeView.gone()
            }
        }
    }

    private fun showDiscountView(discount: Int, discountBadgeView: TextView) {
        discountBadgeView.visible()
        discountBadgeView.text = discountBadgeView.context.getString(R.string.DISCOUNT_BADGE_PLACEHOLDER, discount)
    }

}
