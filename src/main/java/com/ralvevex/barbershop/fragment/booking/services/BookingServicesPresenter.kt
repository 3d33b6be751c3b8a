/*
 * Loads the services of one category through the BookingRepository that it takes from the
 * MenuController, and sends the results straight to the view's success or error method. It also
 * holds the selection state the view reads and writes: the selected service id and the list of
 * chosen additional service ids.
 */
package com.ralvevex.barbershop.fragment.booking.services

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.model.settings.NavigationItem
import timber.log.Timber

class BookingServicesPresenter(val view: BookingServicesContract.View,
                               menuController: MenuController,
                               val categoryId: Int) : BookingServicesContract.Presenter() {

    private val menuStorage: MenuConfigStorage = menuController.menuConfigStorage
    private val bookingRepository: BookingRepository = menuController.bookingRepository
    /**
     * Stays NO_SERVICE_ID until the view records a clicked service.
     */
    override var serviceId: Int = NO_SERVICE_ID
    override val additionalServiceIds = mutableListOf<Int>()

    override fun requestBookingServices() {
        Timber.d("requestBookingServices")
        // Runs within the presenter's coroutineContext, and each call starts a fresh request for
        // the same category.
        bookingRepository.getBookingServices(categoryId, coroutineContext,
                view::onRequestBookingServicesSuccess,
                view::onRequestBookingServicesError)
    }

    override fun serverTitle(): String {
        return menuStorage.findNavigationItemTitleByType(NavigationItem.MenuType.BOOKING)
    }

    override fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        if (isAdd) {
            // Appends even if the id is already present, so adding 5 twice gives [5, 5].
            additionalServiceIds.add(additionalServiceId)
        } else {
            // Removes one matching element, not by index, so removing 5 from [5, 5] leaves [5].
            additionalServiceIds.remove(additionalServiceId)
        }
    }

    override fun clearAdditionalServices() {
        additionalServiceIds.clear()
    }

    companion object {

        private val TAG = BookingServicesPresenter::class.java.simpleName
        const val NO_SERVICE_ID = -1
    }
}
