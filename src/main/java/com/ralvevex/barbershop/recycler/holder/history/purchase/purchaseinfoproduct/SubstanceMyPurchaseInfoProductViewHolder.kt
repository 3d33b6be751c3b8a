/*
 * Product row variant that runs the base binding and then checks the price. When the price differs
 * from the discounted price, it shows a second price view drawn struck through. When the two are
 * equal, it hides that view.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.util.extension.android.visible

class SubstanceMyPurchaseInfoProductViewHolder(root: View, menuController: MenuController) : BaseMyPurchaseInfoProductViewHolder(root, menuController) {

    private val productPriceWithDiscount: TextView = root.findViewById(R.id.product_price_with_discount)

    override fun initContent(model: PurchaseAppProduct) {
        super.initContent(model)
        if (model.price != model.priceWithDiscount) {
            productPriceWithDiscount.visible()
            // This value is shown with toString, not with the currency formatter that the base
            // price uses.
            productPriceWithDiscount.text = model.priceWithDiscount.toString()
            // The bitwise or keeps any existing paint flags and adds strike-through.
            productPriceWithDiscount.paintFlags = (productPriceWithDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            productPriceWithDiscount.visibility = View.GONE
        }
    }
}
