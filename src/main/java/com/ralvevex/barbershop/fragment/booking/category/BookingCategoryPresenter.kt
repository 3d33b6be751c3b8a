/*
 * Fetches booking categories through the repository held by the MenuController, and looks up the
 * booking screen's title in the menu config storage. Results go straight to the view's callbacks
 * without any changes.
 */
package com.ralvevex.barbershop.fragment.booking.category

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.model.settings.NavigationItem
import timber.log.Timber

class BookingCategoryPresenter(private val view: BookingCategoryContract.View,
                               menuController: MenuController): BookingCategoryContract.Presenter() {

    private val menuStorage: MenuConfigStorage = menuController.menuConfigStorage
    private val bookingRepository: BookingRepository = menuController.bookingRepository

    override fun requestBookingCategories() {
        Timber.d("requestBookingCategories")
        // Method references bound to view serve as the success and error callbacks, passed along
        // with the presenter's coroutineContext.
        bookingRepository.getBookingCategories(coroutineContext, view::onRequestBookingCategoriesSuccess, view::onRequestBookingCategoriesError)
    }

    /**
     * Can return null; the fragment then uses a string resource instead.
     */
    override fun serverTitle(): String? = menuStorage.findNavigationItemTitleByType(NavigationItem.MenuType.BOOKING)
}
