/*
 * Loads the user's appointments page by page and cancels single appointments. Each request runs
 * the repository call in a coroutine on the presenter's coroutineContext, wraps it with safe, then
 * switches to the main dispatcher to report to the view. Only Status.Success and Status.Error
 * reach the view. Only a successful page load moves the shared pageNum counter, so a failed page
 * is asked for again with the same number.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentlist

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MyAppointmentListPresenter(
    private val view: MyAppointmentListContract.View,
    private val menuController: MenuController
) : MyAppointmentListContract.Presenter() {

    /**
     * Next page to request, starting at 1; a non-pagination load starts again from page 1.
     */
    private var pageNum = 1

    override fun requestMyAppointmentsPaginationInfo(isPagination: Boolean) {
        Timber.d("requestMyAppointmentsPaginationInfo")
        CoroutineScope(coroutineContext).launch {
            // A fresh load ignores pageNum and asks for page 1. For example, after pages 1 to 3
            // pageNum is 4, and a refresh requests page 1.
            val page = if (isPagination) pageNum else 1
            val status = safe { menuController.bookingV2Repository.getAppointments(page) }
            withContext(Dispatchers.Main) {
                if (status is Status.Success) {
                    // Set from page rather than incremented, so after that refresh pageNum becomes
                    // 2 again.
                    pageNum = page + 1
                    view.onAppointmentPaginationInfoRequestSuccess(status.data, isPagination)
                }
                if (status is Status.Error) {
                    Timber.e(status.error)
                    view.showErrorToast(null, status.error.localizedMessage)
                }
            }
        }
    }

    override fun requestDeclineBooking(appointmentModel: AppointmentResponse) {
        Timber.d("requestDeclineBooking")
        CoroutineScope(coroutineContext).launch {
            val status = safe {
                menuController.bookingV2Repository.cancelAppointment(appointmentModel.appointmentClientId)
            }
            withContext(Dispatchers.Main) {
                if (status is Status.Success) {
                    // The view gets back the same model it passed in, not data from the response.
                    view.onAppointmentDeclined(appointmentModel)
                }
                if (status is Status.Error) {
                    view.showErrorToast(null, status.error.localizedMessage)
                }
            }
        }
    }
}
