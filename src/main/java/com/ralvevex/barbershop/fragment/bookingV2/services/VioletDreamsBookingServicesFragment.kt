/*
 * Shows the bookable services as a violet-themed list. onViewCreated styles the toolbar, progress
 * bar and pull-to-refresh with the activity's brand colour and gradient, then attaches a Groupie
 * adapter to the recycler view. The load callbacks share two loading indicators, the swipe refresh
 * spinner and the progress bar. onLoading shows the bar only when no pull-to-refresh is running,
 * and both onServicesLoaded and onError stop the spinner and hide the bar. Each loaded service
 * becomes one list item, and tapping an item opens that service's details by its id.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingServicesBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.violet.VioletBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.violet.VioletServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class VioletDreamsBookingServicesFragment : BaseBookingServicesFragment(R.layout.fragment_violet_booking_services) {

    private val binding: FragmentVioletBookingServicesBinding by viewBinding(FragmentVioletBookingServicesBinding::bind)
    /**
     * The adapter is created with the fragment rather than with its view, so the same adapter is
     * attached again whenever onViewCreated runs.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.setProgressColor(menuActivity.brandColor)
        menuActivity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
        binding.toolbar.setNavigationOnClickListener {
            menuActivity.getNavigationController().showNavigationDrawer(true)
        }
        menuActivity.supportActionBar?.setTitle(menuActivity.getString(R.string.SERVICES))

        binding.swipeRefreshLayout.setColorSchemeColors(menuActivity.brandColor)
        // Refreshing only asks the view model to reload; the spinner is turned off later in
        // onServicesLoaded or onError, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }

        binding.recyclerViewServices.addItemDecoration(VioletServiceItemDecoration())
        binding.recyclerViewServices.adapter = recyclerAdapter
        // The cast relies on every adapter item being a VioletBookingServiceItem, which holds
        // because onServicesLoaded adds only that type.
        recyclerAdapter.setOnItemClickListener { item, _ ->
            navigateBookingServiceDetails((item as VioletBookingServiceItem).serviceId)
        }
    }

    override fun onServicesLoaded(services: List<NewBookingService>) {
        super.onServicesLoaded(services)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.gone()
        val items = services.map { VioletBookingServiceItem(it, menuActivity.brandColor) }
        // updateAsync computes the difference from the current items in the background before
        // applying it, so unchanged rows are not rebound.
        recyclerAdapter.updateAsync(items)
    }

    override fun onError(error: Exception) {
        super.onError(error)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.gone()
        errorSnackBar("Failed to get services")
    }

    override fun onLoading() {
        // During a pull-to-refresh the swipe layout already shows its own spinner, so showing the
        // bar too would give two indicators.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.progressBar.visible()
        }
    }

    companion object {
        fun newInstance() = VioletDreamsBookingServicesFragment().apply {
            // An empty bundle is set so that arguments is non-null for this fragment.
            arguments = bundleOf()
        }
    }
}
