/*
 * Base adapter for a single-choice list of payment providers. Subclasses only create the holder.
 * This class binds each provider with a selected flag, tracks the selected row, and passes the
 * chosen provider's type value to the callback on a click or on selectFirstItem.
 */
package com.ralvevex.barbershop.recycler.adapter.payment

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.purchase.PaymentProvider
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

abstract class BasePaymentTypeAdapter(protected val menuController: MenuController,
                                      protected val onPaymentTypeClickListener: (Int) -> Unit)
    : RecyclerView.Adapter<BasePaymentTypeViewHolder>()  {

    companion object {
        private const val NO_SELECTED_POSITION = 0
    }

    /**
     * Starts at 0, so the first row is drawn as selected even before any click.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION
    private val loginTypes: MutableList<PaymentProvider> = ArrayList()

    override fun onBindViewHolder(holder: BasePaymentTypeViewHolder, position: Int) {
        holder.bind(loginTypes[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onItemClicked(position) }
    }

    override fun getItemCount(): Int = loginTypes.size

    fun addAll(loginTypes: List<PaymentProvider>) {
        this.loginTypes.clear()
        this.loginTypes.addAll(loginTypes)
        notifyDataSetChanged()
    }

    fun selectFirstItem() {
        if (loginTypes.isNotEmpty()) {
            onItemClicked(0)
        }
    }

    private fun onItemClicked(position: Int) {
        selectItem(position)
        onPaymentTypeClickListener.invoke(loginTypes[position].type.value())
    }

    /**
     * Both the new row and the previous row are notified, so one gains the highlight and the other
     * loses it. The old index is read before it is overwritten.
     */
    private fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
}
