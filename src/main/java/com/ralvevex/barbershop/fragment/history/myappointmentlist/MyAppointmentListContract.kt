/*
 * Declares both sides of the appointment-history list screen. The view receives a page of
 * appointments, a decline result or an error. The presenter is asked to fetch a page or to decline
 * a booking.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentlist

import androidx.annotation.StringRes
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel

interface MyAppointmentListContract {

    interface View : BasePaginationListView {
        fun onAppointmentDeclined(appointment: AppointmentResponse)
        /**
         * isPagination tells a further page apart from a first load or refresh; the fragment hides
         * its card only when a first load comes back empty.
         */
        fun onAppointmentPaginationInfoRequestSuccess(response: PageModel<AppointmentResponse>, isPagination: Boolean)
        fun showErrorToast(@StringRes errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestDeclineBooking(appointmentModel: AppointmentResponse)
        abstract fun requestMyAppointmentsPaginationInfo(isPagination: Boolean)
    }
}
