/*
 * Violet-themed booking services screen that reuses the base services fragment and only swaps the
 * layout, adapter, toolbar styling and item-click handler. A click runs the base handler first.
 * Then, if the service has add-ons, it opens the additional-services step through the menu
 * controller's navigation.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.VioletBookingServiceAdapter
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar

import timber.log.Timber

class VioletBookingServicesFragment : BaseBookingServicesFragment() {

    companion object {

        /**
         * Builds the fragment with the category id and name in its arguments bundle, which Android
         * keeps when it recreates the fragment.
         */
        fun newInstance(categoryId: Int, categoryName: String): VioletBookingServicesFragment {
            val serviceFragment = VioletBookingServicesFragment()
            val args = Bundle()
            args.putInt("EXTRA_CATEGORY_ID", categoryId)
            args.putString("EXTRA_CATEGORY_NAME", categoryName)
            serviceFragment.arguments = args
            return serviceFragment
        }

    }

    /**
     * Calls the base implementation through super, because calling the overridden getter would
     * return this same lambda and recurse forever.
     */
    private val onBookingServiceItemClick: (BookingService, Int) -> Unit = { bookingService, selectedTimeId ->
        super.getOnBookingServiceItemClick().invoke(bookingService, selectedTimeId)
        if (!bookingService.additionalServices.isEmpty()) {
            menuController.navigationController.goBookingAdditionalServices(bookingService)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_service_violet

    /**
     * Passes the overridden click handler, so adapter clicks reach the violet navigation logic.
     */
    override fun recyclerAdapter(): VioletBookingServiceAdapter
            = VioletBookingServiceAdapter(menuController, getOnBookingServiceItemClick())

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getOnBookingServiceItemClick(): (BookingService, Int) -> Unit = onBookingServiceItemClick

}
