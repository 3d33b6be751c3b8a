/*
 * Purchase row that gives each status its own color resource and wraps the id and total price in
 * formatted string templates.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice

class BlueberryMyPurchaseListViewHolder(root: View) : BaseMyPurchaseListViewHolder(root) {

    /**
     * All four colors are resolved once per holder from the row's context, so bind does no color
     * lookups.
     */
    private val statusNewColor: Int = ContextCompat.getColor(root.context, R.color.purchase_status_new)
    private val statusInProgressColor: Int = ContextCompat.getColor(root.context, R.color.purchase_status_in_progress)
    private val statusDeliveredColor: Int = ContextCompat.getColor(root.context, R.color.purchase_status_delivered)
    private val statusReturnedColor: Int = ContextCompat.getColor(root.context, R.color.purchase_status_returned)

    override fun getStatusNewColor(): Int {
        return statusNewColor
    }

    override fun getStatusInProgressColor(): Int {
        return statusInProgressColor
    }

    override fun getStatusDeliveredColor(): Int {
        return statusDeliveredColor
    }

    override fun getStatusReturnedColor(): Int {
        return statusReturnedColor
    }

    override fun bind(model: PurchaseModel) {
        super.bind(model)
        // The id is turned into text and placed into the R.string.ID template; for example, id 42
        // fills that template with "42".
        purchaseIdTv.text = purchaseIdTv.context.getString(R.string.ID, model.id.toString())
        // The formatPrice result for the purchase currency and amount is wrapped in the Blueberry
        // total-price template.
        priceView.text = priceView.context.getString(R.string.PURCHASE_TOTAL_PRICE_BLUEBERRY, formatPrice(model.currency, model.price))
    }
}
