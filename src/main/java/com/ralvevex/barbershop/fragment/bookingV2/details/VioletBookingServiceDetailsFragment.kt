/*
 * Shows the details of one bookable service, styled with the brand gradient and brand color taken
 * from menuActivity. onViewCreated styles the static views and attaches one shared adapter. The
 * overridden hooks onLoading, onServiceLoaded and onError then show the progress bar, fill the
 * views from a NewBookingService, or hide the bar and show the error. The list shows either the
 * service's additional services or its sessions, never both.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingServiceDetailsBinding
import com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog.VioletAdditionalServiceDialog
import com.ralvevex.barbershop.fragment.bookingV2.details.view.services.VioletAdditionalServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions.VioletSessionItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getBrighter
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class VioletBookingServiceDetailsFragment: BaseBookingServiceDetailsFragment(R.layout.fragment_violet_booking_service_details) {

    companion object {
        
        /**
         * The service id goes into the arguments under the literal key "SERVICE_ID_KEY", so
         * whatever reads the arguments must use the same string.
         */
        fun newInstance(serviceId: Int): VioletBookingServiceDetailsFragment {
            return VioletBookingServiceDetailsFragment().apply {
                arguments = bundleOf("SERVICE_ID_KEY" to serviceId)
            }
        }
    }

    /**
     * The binding is tied to the fragment's view, so it is only usable between view creation and
     * view destruction.
     */
    private val binding by viewBinding(FragmentVioletBookingServiceDetailsBinding::bind)
    
    /**
     * The adapter is created with the fragment rather than the view and is reused for either
     * service items or session items.
     */
    private val additionalServiceAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The gradient array is spread into setTextGradient further down, so the price text uses
        // the same colors as the start button.
        val brandGradient = menuActivity.brandGradient.colors()
        val brandColor = menuActivity.brandColor

        with(binding) {
            buttonStartBooking.let {
                it.setBackgroundGradient(brandGradient)
                it.setOnClickListener { navigateToCalendar() }
            }
            textViewServicePrice.setTextGradient(*brandGradient)
            toolbar.let { bar ->
                bar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }

                // SRC_ATOP paints the brand color over the icon's opaque pixels and keeps its
                // transparency; if the drawable is null, the toolbar keeps its existing icon.
                ContextCompat.getDrawable(bar.context, R.drawable.ic_blueberry_arrow_back)?.let {
                    it.colorFilter = PorterDuffColorFilter(menuActivity.brandColor, PorterDuff.Mode.SRC_ATOP)
                    bar.navigationIcon = it
                }
            }
            textViewServiceDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, brandColor)
            textViewServiceLocation.setColoredStartDrawable(R.drawable.ic_location_home_screen, brandColor)
            textViewServiceType.setColoredStartDrawable(R.drawable.ic_booking_group_violet, brandColor)
            progressBar.setProgressColor(menuActivity.brandColor)
            
            // The root background is getBrighter applied with 0.1F to the same brand color, so it
            // stays in the brand's hue.
            root.setBackgroundColor(menuActivity.brandColor.getBrighter(0.1F))

            recyclerViewServices.adapter = additionalServiceAdapter
        }
    }

    override fun onServiceLoaded(service: NewBookingService) {
        super.onServiceLoaded(service)
        with(binding) {
            val paddingHorizontal = 24.getDp()
            val paddingVertical = 16.getDp()
            // The when covers every LocationType, so adding a new type forces a choice here. For
            // MY_PLACE and NEW_LOCATION an empty locations list yields null, which leaves the text
            // empty.
            textViewServiceLocation.text = when (service.locationType) {
                NewBookingService.LocationType.CUSTOMER_PLACE -> getString(R.string.clients_location)
                NewBookingService.LocationType.MY_PLACE,
                NewBookingService.LocationType.NEW_LOCATION -> {
                    service.locations.firstOrNull()?.address
                }
            }
            // The decorator gets 24dp for three of its sides and 16dp for its third argument.
            recyclerViewServices.addItemDecoration(VerticalDecorator(
                paddingHorizontal,
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal
            ))
            // Additional services win over sessions when both exist. If both lists are empty, the
            // adapter keeps its current items. Only items flagged isVisible are shown in either
            // branch.
            if (service.services.isNotEmpty()) {
                val availableServices = service.services.filter { it.isVisible }
                additionalServiceAdapter.updateAsync(availableServices.map { VioletAdditionalServiceItem(it) })
                // Only service items open a dialog on tap; the session branch sets no click
                // listener.
                additionalServiceAdapter.setOnItemClickListener { item, _ ->
                    if (item is VioletAdditionalServiceItem) {
                        // showNow adds the dialog to the child fragment manager at once instead of
                        // scheduling it.
                        VioletAdditionalServiceDialog.newInstance(item.service).showNow(childFragmentManager, null)
                    }
                }
            } else if (service.sessions.isNotEmpty()) {
                val availableSessions = service.sessions.filter { it.isVisible }
                additionalServiceAdapter.updateAsync(
                    availableSessions.map { VioletSessionItem(it, menuActivity.brandColor) }
                )
            }

            progressBar.gone()
            Picasso.get().load(service.imageUrl).placeholder(R.drawable.img_placeholder).error(R.drawable.img_error)
                .into(imageViewService)
            textViewServiceTitle.let { view ->
                view.text = service.name
                // The package icon is added only for services that have add-ons; otherwise the
                // title keeps its layout drawable.
                if (service.services.isNotEmpty()) {
                    view.setColoredStartDrawable(R.drawable.ic_service_package, menuActivity.brandColor)
                }
            }
            textViewServiceDescription.text = service.description
            // The price is shown if either the flag is set or the amount is nonzero. For example,
            // isPrice false with 0.0 gives FREE, while isPrice true with 0.0 gives a dollar price
            // of 0.0.
            textViewServicePrice.text = if (service.isPrice || service.price != 0.0) {
                root.context.getString(R.string.dollar_price, service.price)
            } else {
                root.context.getString(R.string.FREE)
            }
            textViewServiceDuration.text =
                root.context.getString(R.string.duration_minutes, service.durationInMinutes)
            textViewServiceType.run {
                // clientCount both picks the plural form and fills the number into the text.
                text = resources.getQuantityString(R.plurals.SLOTS_RANGE, service.clientCount, service.clientCount)
                setColoredStartDrawable(
                    if (service.capacityType == NewBookingService.CapacityType.GROUP) {
                        R.drawable.ic_booking_group_violet
                    } else {
                        R.drawable.ic_booking_individual_violet
                    }, menuActivity.brandColor
                )
            }
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        binding.progressBar.gone()
        // localizedMessage can be null for exceptions built without a message.
        errorSnackBar(error.localizedMessage)
    }

    override fun onLoading() {
        // Unlike the other hooks, this one does not call super.
        binding.progressBar.visible()
    }
    
}
