/*
 * Lists booking services, opens the additional services panel for any service that has additions,
 * and connects that panel to the presenter. One panel instance is made per view and reused for
 * later taps, and it is shown only while it is not already added. Panel selections go to the
 * presenter one at a time. The next button snapshots the chosen ids, closes the panel and
 * navigates to the calendar. Every dismissal clears the presenter's additions and the list
 * selection, so each opening starts empty.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.SubstanceBookingServiceAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceBookingServicesFragment: BaseBookingServicesFragment(),
        SubstanceBookingAdditionalServicesPanelFragment.OnBookingServiceNextButtonClickListener,
        SubstanceBookingAdditionalServicesPanelFragment.OnAdditionalServiceItemClickListener,
        SubstanceBookingAdditionalServicesPanelFragment.OnPanelCollapsedListener{

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    private lateinit var additionalServicePanelFragment: SubstanceBookingAdditionalServicesPanelFragment

    override fun getLayoutRes(): Int = R.layout.fragment_booking_service_substance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        menuController.initSubstanceToolbar(substanceToolbar, toolbar)
        // Must run before any item tap, since the click lambda reads this lateinit field.
        additionalServicePanelFragment = SubstanceBookingAdditionalServicesPanelFragment.newInstance()
        additionalServicePanelFragment.run {
            setOnNextButtonClickListener(this@SubstanceBookingServicesFragment)
            setOnAdditionalServiceClickListener(this@SubstanceBookingServicesFragment)
            setOnPanelCollapsedListener(this@SubstanceBookingServicesFragment)
        }
    }

    override fun recyclerAdapter(): SubstanceBookingServiceAdapter {
        // The adapter routes taps through onBookingServiceItemClick, so the panel logic runs
        // before the base handling.
        return SubstanceBookingServiceAdapter(menuController, onBookingServiceItemClick)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    private val onBookingServiceItemClick: (BookingService, Int) -> Unit = { bookingService, servicePosId ->
        bookingService.let {
            // Services with additions open the panel before the default click handling
            if (it.additionalServices.isNotEmpty()){
                servicesPresenter.clearAdditionalServices()
                // Skips show when the panel is already added, so repeated taps neither add it
                // twice nor replace its arguments.
                if (!additionalServicePanelFragment.isAdded) {
                    additionalServicePanelFragment.apply {
                        // show commits its transaction asynchronously, so the arguments set just
                        // below are in place when the panel's onViewCreated reads them.
                        show(this@SubstanceBookingServicesFragment.menuController.activity.supportFragmentManager, SubstanceBookingAdditionalServicesPanelFragment.TAG)
                        setAdditions(it.additionalServices,
                                it.title,
                                it.description)
                    }
                }
            }
        }
        super.getOnBookingServiceItemClick().invoke(bookingService, servicePosId)
    }

    override fun onBookingServiceNextButtonClicked(categoryName: String, description: String) {
        // The panel's onDismiss calls onPanelCollapsed, which clears the presenter's additions, so
        // they are copied first.
        val additionalServiceIds = servicesPresenter.additionalServiceIds.toList()
        additionalServicePanelFragment.dismiss()
        // Passes the copied list rather than the presenter's live one, for the reason above.
        menuController.navigationController.goBookingCalendar(servicesPresenter.serviceId,
                categoryName,
                description,
                additionalServiceIds)
    }

    override fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        // Forwards the panel's id and add flag unchanged; the presenter keeps the running
        // selection.
        servicesPresenter.additionalServiceItemClick(additionalServiceId, isAdd)
    }

    override fun onPanelCollapsed() {
        Timber.d("onPanelCollapsed")
        servicesPresenter.clearAdditionalServices()
        // Unselects the main service list too, so closing the panel leaves nothing selected on
        // either side.
        recyclerAdapter.unSelectAll()
    }

    companion object {

        /**
         * Category id and name go in the arguments, which the system keeps when it recreates the
         * fragment, unlike the panel listeners set in onViewCreated.
         */
        fun newInstance(categoryId: Int, categoryName: String): SubstanceBookingServicesFragment {
            return SubstanceBookingServicesFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("EXTRA_CATEGORY_ID", categoryId)
                    this.putString("EXTRA_CATEGORY_NAME", categoryName)
                }
            }
        }
    }

}
