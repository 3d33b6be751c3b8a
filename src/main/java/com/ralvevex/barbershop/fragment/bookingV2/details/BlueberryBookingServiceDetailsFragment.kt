/*
 * Shows the details of one booking service as a single-item list under a branded toolbar, with a
 * progress bar that reflects load state. onViewCreated sets up the toolbar, the adapter and the
 * progress color. The overridden hooks onLoading, onServiceLoaded and onError then show or hide
 * the progress bar, and either fill the list or show an error snackbar. The service id reaches the
 * fragment through the arguments that newInstance sets.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingServiceDetailsBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlin.collections.listOf

class BlueberryBookingServiceDetailsFragment : BaseBookingServiceDetailsFragment(R.layout.fragment_blueberry_booking_service_details) {

    private val binding: FragmentBlueberryBookingServiceDetailsBinding by viewBinding(FragmentBlueberryBookingServiceDetailsBinding::bind)

    /**
     * The adapter is a field created with the fragment, so the same instance is attached to the
     * recycler view each time the view is recreated.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the activity's support action bar before the title is set, so the
        // title applies to this toolbar.
        binding.toolbar.apply {
            setBackgroundGradient(menuActivity.brandGradient.colors())
            menuActivity.setSupportActionBar(this)
            menuActivity.supportActionBar?.title = getString(R.string.SERVICES)
            setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        }

        binding.recyclerView.apply {
            adapter = recyclerAdapter
            addItemDecoration(BlueberryServiceItemDecoration())
        }

        // The spinner is tinted with the activity's brand color to match the gradient toolbar.
        binding.progressBar.setProgressColor(menuActivity.brandColor)
    }

    override fun onServiceLoaded(service: NewBookingService) {
        super.onServiceLoaded(service)

        // The progress bar is hidden on both success and error, and only onLoading shows it again.
        binding.progressBar.gone()
        // updateAsync diffs the new list against the current one off the main thread and then
        // applies it, so a repeated load replaces the single item instead of adding a second one.
        recyclerAdapter.updateAsync(
            listOf(
                BlueberryBookingServiceItem(
                    service,
                    menuActivity,
                    true,
                    true
                ) { navigateToCalendar() }
            )
        )
    }

    override fun onError(error: Exception) {
        super.onError(error)

        binding.progressBar.gone()
        // localizedMessage can be null for exceptions created without a message.
        errorSnackBar(error.localizedMessage)
    }

    override fun onLoading() {
        binding.progressBar.visible()
    }

    companion object {
        fun newInstance(serviceId: Int): BlueberryBookingServiceDetailsFragment {
            val fragment = BlueberryBookingServiceDetailsFragment()
            // Fragment arguments are restored by the framework when the fragment is recreated, so
            // the id survives configuration changes and process death, which constructor
            // parameters would not.
            fragment.arguments = bundleOf(
                "SERVICE_ID_KEY" to serviceId
            )
            return fragment
        }
    }
}
