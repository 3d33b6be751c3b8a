/*
 * Shows the booking services as a list styled with the menu's brand color and gradient, and reacts
 * to the loading, loaded and error callbacks it overrides from BaseBookingServicesFragment.
 * onViewCreated wires the adapter, an item tap that opens a service's details by id, and
 * pull-to-refresh that calls the view model's loadData. Loaded services become
 * SubstanceBookingServiceItem rows. Both the loaded and error paths stop the refresh spinner and
 * hide the progress bar, and errors also show a red snackbar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingServicesBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.substance.SubstanceBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.substance.SubstanceServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SubstanceBookingServicesFragment : BaseBookingServicesFragment(R.layout.fragment_substance_booking_services) {

    private val binding by viewBinding(FragmentSubstanceBookingServicesBinding::bind)

    /**
     * Created with the fragment rather than with its view, so the same adapter and its items are
     * reattached if the view is recreated.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            progressBar.setProgressColor(menuActivity.brandColor)
            toolbarLayout.setBackgroundGradient(menuActivity.menuConfigStorage.menuConfig.gradient().colors())
            toolbar.setNavigationOnClickListener {
                menuActivity.navigationController.showNavigationDrawer(true)
            }

            recyclerViewServices.apply {
                adapter = recyclerAdapter
                addItemDecoration(SubstanceServiceItemDecoration())
            }
            recyclerAdapter.setOnItemClickListener { item, _ ->
                val serviceId = (item as SubstanceBookingServiceItem).serviceId
                navigateBookingServiceDetails(serviceId)
            }
            swipeRefreshLayout.apply {
                setColorSchemeColors(menuActivity.brandColor)
                // The spinner started by a pull is stopped only by onServicesLoaded or onError,
                // not by this listener.
                setOnRefreshListener(viewModel::loadData)
            }
        }
    }

    override fun onServicesLoaded(services: List<NewBookingService>) {
        super.onServicesLoaded(services)
        binding.apply {
            swipeRefreshLayout.isRefreshing = false
            progressBar.gone()
        }
        val items = services.map { service ->
            SubstanceBookingServiceItem(service, menuActivity.brandColor, menuActivity.currency)
        }
        // updateAsync diffs the new rows against the current ones off the main thread, so
        // unchanged rows are kept rather than rebuilt.
        recyclerAdapter.updateAsync(items)
    }

    override fun onError(error: Exception) {
        super.onError(error)
        binding.apply {
            progressBar.gone()
            swipeRefreshLayout.isRefreshing = false
            // The message is fixed; the exception's details are not shown to the user.
            Snackbar.make(root, "Failed to get services", Snackbar.LENGTH_SHORT)
                .setBackgroundTint(Color.RED)
                .setTextColor(Color.WHITE)
                .show()
        }
    }

    override fun onLoading() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the center
        // progress bar is shown only for other loads, such as the first one.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.progressBar.visible()
        }
    }

    companion object {

        /**
         * No arguments are needed, so an empty bundle is set.
         */
        fun newInstance() = SubstanceBookingServicesFragment().apply {
            arguments = bundleOf()
        }
    }
}
