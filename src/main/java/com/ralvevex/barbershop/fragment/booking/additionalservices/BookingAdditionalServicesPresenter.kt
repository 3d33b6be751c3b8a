/*
 * Holds the state for the additional-services screen: the base service id, fixed at construction
 * from the given booking service, and a list of extra service ids that changes as items are
 * toggled. Duration and price formatting go to util helpers, using the menu controller's currency
 * and activity.
 */
package com.ralvevex.barbershop.fragment.booking.additionalservices

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice

class BookingAdditionalServicesPresenter : BookingAdditionalServicesContract.Presenter {

    private val menuController: MenuController
    private val bookingService: BookingService

    /**
     * Toggles are kept in order. An id added twice stays in the list twice, and a removal drops
     * only its first occurrence.
     */
    private val additionalIds = mutableListOf<Int>()

    private val serviceId: Int

    constructor(menuController: MenuController, bookingService: BookingService) {
        this.menuController = menuController
        this.bookingService = bookingService
        this.serviceId = bookingService.id
    }

    override fun getServiceId(): Int = serviceId

    /**
     * Returns the live list, so later toggles show through a reference obtained earlier.
     */
    override fun getAdditionalServiceIds(): List<Int> = additionalIds

    override fun getFormattedPrice(prices: List<Price>): String {
        return getBookingServiceFormattedPrice(menuController.currency, prices)
    }

    override fun getFormattedDuration(duration: Int): String {
        return getBookingServiceDuration(menuController.getActivity(), duration)
    }

    override fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        if (isAdd) {
            additionalIds.add(additionalServiceId)
        } else {
            additionalIds.remove(additionalServiceId)
        }
    }
}
