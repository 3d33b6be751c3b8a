/*
 * Binds one purchase row: it writes the order date and shows the status as a localized label in a
 * color chosen for that status. Subclasses supply the four colors through the abstract getters,
 * which bind reads on every call. They also fill the id and price views through the protected
 * fields. Subclasses that override bind call super first, then set the id and price.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.Status
import com.ralvevex.barbershop.util.getDotDate

abstract class BaseMyPurchaseListViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private val purchaseDateView: TextView = root.findViewById(R.id.purchase_date)
    protected var purchaseIdTv: TextView = root.findViewById(R.id.purchase_id)
    protected var priceView: TextView = root.findViewById(R.id.purchase_total_price)
    private val statusView: TextView = root.findViewById(R.id.purchase_status)

    protected abstract fun getStatusNewColor(): Int
    protected abstract fun getStatusInProgressColor(): Int
    protected abstract fun getStatusDeliveredColor(): Int
    protected abstract fun getStatusReturnedColor(): Int

    /**
     * The date text comes from getDotDate applied to orderedDate. The status color and label are
     * set again on every bind, so a recycled holder does not keep the previous row's status.
     */
    open fun bind(model: PurchaseModel) {
        purchaseDateView.text = getDotDate(model.orderedDate)
        when (model.status) {
            Status.NEW -> {
                statusView.setTextColor(getStatusNewColor())
                statusView.setText(R.string.NEW)
            }

            Status.IN_PROGRESS -> {
                statusView.setTextColor(getStatusInProgressColor())
                statusView.setText(R.string.IN_PROGRESS)
            }

            Status.DELIVERED -> {
                statusView.setTextColor(getStatusDeliveredColor())
                statusView.setText(R.string.DELIVERED)
            }

            Status.RETURNED -> {
                statusView.setTextColor(getStatusReturnedColor())
                statusView.setText(R.string.RETURNED)
            }
        }
    }
}
