/*
 * Shows the booking services in a Groupie-backed RecyclerView, themed with the host activity's
 * brand color and gradient. The base class's observer drives the UI. Loading shows the progress
 * bar unless a pull-to-refresh is already spinning. Success hides both indicators and maps each
 * service to a list item. Error hides them and shows a red snackbar. Pull-to-refresh asks the view
 * model to reload, and tapping an item opens that service's details.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingServicesBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BlueberryBookingServicesFragment : BaseBookingServicesFragment(R.layout.fragment_blueberry_booking_services) {

    private val binding by viewBinding(FragmentBlueberryBookingServicesBinding::bind)

    /**
     * The adapter is created once per fragment instance, so it keeps its items across view
     * recreation and is reattached to each new RecyclerView in initRecyclerView.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        with(binding) {
            progressBar.setProgressColor(menuActivity.brandColor)

            menuActivity.setSupportActionBar(toolbar)
            toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.showNavigationDrawer(true) }
            menuActivity.supportActionBar?.setTitle(R.string.SERVICES)

            swipeRefreshLayout.setColorSchemeColors(menuActivity.brandColor)
            // The reload comes back through the observer as loading, then success or error, and
            // those hooks clear the refreshing flag.
            swipeRefreshLayout.setOnRefreshListener { viewModel.loadData() }
        }
    }

    private fun initRecyclerView() = with(binding) {
        recyclerViewServices.adapter = recyclerAdapter
        recyclerViewServices.addItemDecoration(BlueberryServiceItemDecoration())
        recyclerAdapter.setOnItemClickListener { item, _ ->
            val serviceId = (item as BlueberryBookingServiceItem).serviceId
            navigateBookingServiceDetails(serviceId)
        }

        viewModel.services.observe(viewLifecycleOwner) { status ->
            if (status is Status.Success) {
                status.data

            }
        }
    }

    override fun onServicesLoaded(services: List<NewBookingService>) {
        super.onServicesLoaded(services)

        binding.progressBar.gone()
        binding.swipeRefreshLayout.isRefreshing = false

        val serviceItems = services.map { BlueberryBookingServiceItem(it, menuActivity) }
        // updateAsync diffs the new items against the current ones off the main thread instead of
        // replacing the list wholesale.
        recyclerAdapter.updateAsync(serviceItems)
    }

    override fun onError(error: Exception) {
        super.onError(error)
        with(binding) {
            progressBar.gone()
            swipeRefreshLayout.isRefreshing = false
            Snackbar.make(root, "Failed to get services", Snackbar.LENGTH_SHORT)
                .setBackgroundTint(Color.RED)
                .setTextColor(Color.WHITE)
                .show()
        }
    }

    override fun onLoading() {
        // During a swipe refresh the swipe layout already shows its own spinner, so the separate
        // progress bar stays hidden to avoid two indicators at once.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.progressBar.visible()
        }
    }

    companion object {

        fun newInstance(): BlueberryBookingServicesFragment {
            val instance = BlueberryBookingServicesFragment()
            instance.arguments = bundleOf()
            return instance
        }
    }
}
