/*
 * Payment-type list for the shop, whose rows are built by the shop template using an inflater for
 * the parent's context.
 */
package com.ralvevex.barbershop.recycler.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

class ShopPaymentTypeAdapter(menuController: MenuController,
                             onPaymentTypeClickListener: (Int) -> Unit)
    : BasePaymentTypeAdapter(menuController, onPaymentTypeClickListener) {

    /**
     * The second parameter receives the view type, which is always 0 here because the base adapter
     * does not override getItemViewType.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): BasePaymentTypeViewHolder =
            menuController.shopTemplate.createPaymentTypeViewHolder(LayoutInflater.from(viewGroup.context),
                    viewGroup, menuController)
}
