/*
 * Payment-type list for bookings, whose rows come from the booking template held by the
 * MenuController.
 */
package com.ralvevex.barbershop.recycler.adapter.payment

import android.view.ViewGroup

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

class BookingPaymentTypeAdapter(menuController: MenuController,
                                onPaymentTypeClickListener: (Int) -> Unit)
    : BasePaymentTypeAdapter(menuController, onPaymentTypeClickListener) {

    /**
     * The !! turns a null holder from the template into an immediate NullPointerException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): BasePaymentTypeViewHolder =
            menuController.bookingTemplate.getPaymentTypeViewHolder(viewGroup, menuController)!!
}
