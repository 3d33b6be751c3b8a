/*
 * Defines the contract between the services list screen and its presenter. The view receives load
 * results, and the presenter keeps the selected service and the chosen additional services.
 */
package com.ralvevex.barbershop.fragment.booking.services

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService

interface BookingServicesContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onRequestBookingServicesSuccess(bookingServices: List<BookingService>)

        fun onRequestBookingServicesError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        /**
         * Which service the view treats as selected; it is written by the view on item click.
         */
        abstract var serviceId: Int

        abstract val additionalServiceIds: List<Int>

        abstract fun requestBookingServices()

        abstract fun serverTitle() : String

        /**
         * isAdd true records the id; false drops it.
         */
        abstract fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)

        /**
         * Empties only the additional ids; serviceId is left as it is.
         */
        abstract fun clearAdditionalServices()
    }
}
