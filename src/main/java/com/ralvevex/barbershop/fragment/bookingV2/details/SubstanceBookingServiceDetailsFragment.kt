/*
 * Shows the details of one bookable service and lets the user start booking it. onViewCreated
 * tints the toolbar, booking button, icons and progress bar with the brand gradient and colour,
 * and wires the list adapter. The onLoading, onServiceLoaded and onError overrides show the
 * progress bar while loading and hide it on success or failure. A loaded service fills the text
 * views and image, and fills the horizontal list with its visible additional services, or with its
 * sessions when it has no additional services.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingServiceDetailsBinding
import com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog.SubstanceAdditionalServiceDialog
import com.ralvevex.barbershop.fragment.bookingV2.details.view.services.SubstanceAdditionalService
import com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions.SubstanceSessionItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SubstanceBookingServiceDetailsFragment : BaseBookingServiceDetailsFragment(R.layout.fragment_substance_booking_service_details) {

    companion object {
        /**
         * The id travels only in the arguments bundle, so it is kept when the system recreates the
         * fragment; "SERVICE_ID_KEY" is the key it is stored under.
         */
        fun newInstance(serviceId: Int): SubstanceBookingServiceDetailsFragment {
            return SubstanceBookingServiceDetailsFragment().apply {
                arguments = bundleOf("SERVICE_ID_KEY" to serviceId)
            }
        }
    }

    private val binding: FragmentSubstanceBookingServiceDetailsBinding by viewBinding(FragmentSubstanceBookingServiceDetailsBinding::bind)

    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * rebuilt, and its items are replaced on each load.
     */
    private val additionalServicesAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // brandColors is the gradient used for backgrounds, while brandColor is the single colour
        // used to tint icons and the progress bar.
        val brandColors = menuActivity.brandGradient.colors()
        val brandColor = menuActivity.brandColor
        binding.run {
            toolbarLayout.setBackgroundGradient(brandColors)
            toolbar.apply {
                setNavigationOnClickListener { menuActivity.navigationController.goBack() }
                // The toolbar's own title is cleared because the title text goes into
                // textViewToolbarTitle.
                title = null
            }
            buttonStartBooking.apply {
                setBackgroundGradientAndCorner(brandColors, R.dimen.little)
                setOnClickListener { navigateToCalendar() }
            }
            textViewServiceDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, brandColor)
            textViewServiceLocation.setColoredStartDrawable(R.drawable.ic_location_home_screen, brandColor)
            textViewServiceType.setColoredStartDrawable(R.drawable.ic_booking_group_violet, brandColor)
            progressBar.setProgressColor(brandColor)
            recyclerViewServices.apply {
                adapter = additionalServicesAdapter
                val horizontalPadding = 24.getDp()
                addItemDecoration(HorizontalDecorator(horizontalPadding, 20.getDp(), horizontalPadding))
            }
        }
    }

    override fun onServiceLoaded(service: NewBookingService) {
        super.onServiceLoaded(service)
        binding.run {
            textViewServiceDiscount.apply {
                // A null or zero discount hides the badge, and 15 shows it. The text is formatted
                // either way, even while the badge is hidden.
                visibleIf(service.discount != null && service.discount > 0)
                text = root.context.getString(R.string.minus_percents, service.discount)
            }
            textViewServiceLocation.text =
                    when (service.locationType) {
                        NewBookingService.LocationType.CUSTOMER_PLACE -> getString(R.string.clients_location)
                        NewBookingService.LocationType.MY_PLACE,
                        NewBookingService.LocationType.NEW_LOCATION -> service.locations.firstOrNull()?.address
                    }
            // GROUP gets the package title, and every other service type gets the single-service
            // title.
            textViewToolbarTitle.setText(
                if (service.serviceType == NewBookingService.ServiceType.GROUP) {
                    R.string.service_package
                } else {
                    R.string.single_service
                }
            )
            progressBar.gone()
            // Picasso loads the image asynchronously, showing the placeholder until it arrives and
            // the error drawable if loading fails.
            Picasso.get()
                .load(service.imageUrl)
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_error)
                .into(imageViewService)
            textViewServiceDuration.text = root.context.getString(
                R.string.duration_minutes, service.durationInMinutes
            )
            textViewServiceTitle.apply {
                text = service.name
                if (service.serviceType == NewBookingService.ServiceType.GROUP) {
                    setColoredStartDrawable(R.drawable.ic_service_package, menuActivity.brandColor)
                }
            }
            textViewServiceDescription.text = service.description
            textViewServiceType.apply {
                // The count both selects the plural form and fills the number, so 1 and 5 can give
                // different wording.
                text = resources.getQuantityString(R.plurals.SLOTS_COUNT, service.clientCount, service.clientCount)

                val drawableStartId = if (service.serviceType == NewBookingService.ServiceType.GROUP) {
                    R.drawable.ic_booking_group_substance
                } else {
                    R.drawable.ic_booking_individual_substance
                }
                setColoredStartDrawable(drawableStartId, menuActivity.brandColor)
            }
            // isPrice false with 0.0 shows FREE, and isPrice true with 0.0 shows a formatted zero
            // price. Any nonzero price is always shown.
            textViewServicePrice.text = if (service.isPrice
                    || service.price != 0.0
            ) {
                root.context.getString(R.string.dollar_price, service.price)
            } else {
                root.context.getString(R.string.FREE)
            }

            additionalServicesAdapter.apply {
                // Additional services take priority over sessions. If every service is hidden, the
                // filtered list is empty, and sessions are still skipped because the unfiltered
                // list was non-empty.
                if (service.services.isNotEmpty()) {
                    service.services.filter { it.isVisible }.map { SubstanceAdditionalService(it) }.let {
                        // updateAsync replaces the adapter's current items with the new list
                        // instead of appending to it.
                        updateAsync(it)
                        // The type check matters because the same adapter may hold session items.
                        // Only additional services open a dialog.
                        setOnItemClickListener { item, _ ->
                            if (item is SubstanceAdditionalService) {
                                // showNow adds the dialog to the child fragment manager
                                // immediately, so it belongs to this fragment.
                                SubstanceAdditionalServiceDialog.newInstance(item.service).showNow(childFragmentManager, null)
                            }
                        }
                    }
                } else if (service.sessions.isNotEmpty()) {
                    service.sessions.filter { it.isVisible }.map { SubstanceSessionItem(it) }.let {
                        updateAsync(it)
                    }
                }
            }
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        binding.progressBar.gone()
        // The progress bar is hidden first, so a failed load never leaves it spinning behind the
        // snackbar.
        errorSnackBar(error.localizedMessage)
    }

    override fun onLoading() {
        // Only shows the progress bar. onServiceLoaded or onError hides it again.
        binding.progressBar.visible()
    }
}
