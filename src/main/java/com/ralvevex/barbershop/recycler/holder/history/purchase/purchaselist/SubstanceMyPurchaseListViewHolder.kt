/*
 * Purchase row that paints every status in one black text color and shows the id and formatted
 * price with no surrounding template.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice

class SubstanceMyPurchaseListViewHolder(root: View) : BaseMyPurchaseListViewHolder(root) {

    /**
     * This property must stay declared before the three colors below. They copy it through
     * getStatusNewColor during construction, and property initializers run in declaration order,
     * so placing it later would leave them at 0.
     */
    private val statusNewColor: Int = ContextCompat.getColor(root.context, R.color.substance_profile_black_text)
    private val statusInProgressColor: Int = getStatusNewColor()
    private val statusDeliveredColor: Int = getStatusNewColor()
    private val statusReturnedColor: Int = getStatusNewColor()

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
        // The id is shown bare; for example, 42 shows as "42", unlike the templated Blueberry row.
        purchaseIdTv.text = model.id.toString()
        priceView.text = formatPrice(model.currency, model.price)
    }
}
