/*
 * Defines the view and presenter pair for one appointment's detail screen. The presenter loads an
 * appointment by id or declines it, and answers through the view's received, declined or error
 * callbacks.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel

interface BaseMyAppointmentInfoContract {

    interface View : OnDrawerOptionEnabled {
        fun showErrorToast(errorId: Int?, errorMsg: String?)
        fun onAppointmentReceived(response: AppointmentModel)
        fun onAppointmentDeclined(appointmentModel: AppointmentModel)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestAppointmentInfo(appointmentId: Int)
        abstract fun requestDeclineBooking(appointmentModel: AppointmentModel)
    }
}
