/*
 * Serves an appointment detail screen by forwarding each request to a repository obtained from
 * menuController. Each call passes the inherited coroutineContext plus a success callback and an
 * error callback, so results reach the view only through those callbacks.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import timber.log.Timber

class BaseMyAppointmentInfoPresenter(private val view: BaseMyAppointmentInfoContract.View,
                                     private val menuController: MenuController)
                                : BaseMyAppointmentInfoContract.Presenter() {

    /**
     * On success the view receives the original model, not any repository result, so it knows
     * which appointment was declined.
     */
    override fun requestDeclineBooking(appointmentModel: AppointmentModel) {
        Timber.d("requestDeclineBooking ${appointmentModel.referenceNumber}")
        menuController.bookingRepository
                .declineBooking(appointmentModel.referenceNumber, coroutineContext,
                        { view.onAppointmentDeclined(appointmentModel) },
                        view::showErrorToast)
    }

    override fun requestAppointmentInfo(appointmentId: Int) {
        Timber.d("requestAppointmentInfo$appointmentId")
        menuController.myAccountRepository
                .getMyAppointmentInfo(appointmentId, coroutineContext,
                        view::onAppointmentReceived,
                        view::showErrorToast)
    }
}
