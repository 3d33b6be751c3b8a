/*
 * A base screen for a booking service's details. When created, it requests the service using the
 * id in its arguments. It then routes each status from the view model to onLoading,
 * onServiceLoaded or onError. Subclasses supply the layout and the loading display, and can call
 * navigateToCalendar to open the calendar for the same id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseBookingServiceDetailsFragment(@LayoutRes layoutRes: Int) :
    Hilt_BaseBookingServiceDetailsFragment(layoutRes) {

    companion object {
        const val SERVICE_ID_KEY = "SERVICE_ID_KEY"
        val TAG: String = "BaseBookingServiceDetailsFragment"
    }

    protected val viewModel: BookingServiceDetailsViewModel by viewModels()

    /**
     * The cast throws if the fragment is hosted by any activity other than MenuActivity.
     */
    protected val menuActivity: MenuActivity
        get() = lifecycleActivity as MenuActivity

    open fun onServiceLoaded(service: NewBookingService) {
        Timber.d("Service loaded: $service")
    }

    abstract fun onLoading()

    open fun onError(error: Exception) {
        Timber.e(error, "Failed to load service")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the request is not repeated each time the
        // view is rebuilt. requireArguments throws if no arguments were set, and a missing id
        // reads as 0.
        viewModel.getBookingServiceDetails(requireArguments().getInt(SERVICE_ID_KEY))
    }

    protected fun navigateToCalendar() {
        menuActivity.navigationController.goBookingServiceCalendar(
            requireArguments().getInt(
                SERVICE_ID_KEY
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so no callback reaches
        // a destroyed view.
        viewModel.service.observe(viewLifecycleOwner) { status ->
            if (status is Status.Success) {
                onServiceLoaded(status.data)
            }
            if (status is Status.Error) {
                onError(status.error)
            }
            if (status is Status.Loading) {
                onLoading()
            }
        }
    }
}
