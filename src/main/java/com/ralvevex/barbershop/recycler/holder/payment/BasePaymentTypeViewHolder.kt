/*
 * Common base for payment-option rows: bind writes the provider's name into the button, then calls
 * exactly one of selectItem or unSelectItem, so subclasses only supply the two visual states. One
 * of them runs on every bind, resetting a recycled row's styling.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.purchase.PaymentProvider

abstract class BasePaymentTypeViewHolder(itemView: View, protected val menuController: MenuController)
        : RecyclerView.ViewHolder(itemView) {

    protected val paymentTypeBtn: TextView = itemView.findViewById(R.id.payment_type_btn)

    open fun bind(paymentProvider: PaymentProvider, isSelected: Boolean) {
        paymentTypeBtn.text = paymentProvider.name
        if (isSelected) {
            selectItem()
        } else {
            unSelectItem()
        }
    }

    abstract fun selectItem()

    abstract fun unSelectItem()
}
