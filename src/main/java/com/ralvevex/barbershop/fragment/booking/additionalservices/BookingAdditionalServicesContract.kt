/*
 * Defines the contract between the additional-services booking screen and its presenter. The view
 * adds only the drawer-option check. The presenter holds the base service and the toggled extra
 * ids, and it formats duration and price text.
 */
package com.ralvevex.barbershop.fragment.booking.additionalservices

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.productdetails.price.Price

interface BookingAdditionalServicesContract {
    interface View : OnDrawerOptionEnabled

    abstract class Presenter: BasePresenter() {
        abstract fun getServiceId(): Int
        abstract fun getAdditionalServiceIds(): List<Int>
        abstract fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)

        abstract fun getFormattedDuration(duration: Int): String
        abstract fun getFormattedPrice(prices: List<Price>): String
    }
}
