/*
 * Watches the view model's service-loading state and passes each status to a hook: success goes to
 * onServicesLoaded, error to onError, and loading to onLoading. Subclasses supply the layout and
 * the loading UI. They may extend the other two hooks, which by default only log. Opening a
 * service's details goes through the host MenuActivity's navigation controller.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseBookingServicesFragment(
    @LayoutRes layoutId: Int
) : Hilt_BaseBookingServicesFragment(layoutId) {

    protected val viewModel: BookingServicesViewModel by viewModels()
    /**
     * The cast throws if the fragment is hosted by any activity other than MenuActivity. As a
     * getter it re-reads the activity on every access.
     */
    protected val menuActivity get() = lifecycleActivity as MenuActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // hooks can safely touch views and bindings.
        viewModel.services.observe(viewLifecycleOwner) { status ->
            if (status is Status.Success) { onServicesLoaded(status.data) }
            if (status is Status.Error) { onError(status.error) }
            if (status is Status.Loading) { onLoading() }
        }
    }

    abstract fun onLoading()

    open fun onServicesLoaded(services: List<NewBookingService>) {
        Timber.d("Services loaded: $services")
    }

    open fun onError(error: Exception) {
        // Unauthorized responses are not logged as errors
        if (error is HttpException && error.code() == 401) { return }
        Timber.e(error, "Error while loading services")
    }

    fun navigateBookingServiceDetails(serviceId: Int) {
        menuActivity.navigationController.goBookingServiceDetails(serviceId)
    }

    companion object {
        val TAG = BaseBookingServicesFragment::class.java.simpleName
    }
}
