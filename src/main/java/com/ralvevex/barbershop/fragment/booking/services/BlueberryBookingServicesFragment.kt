/*
 * A variant of the services list that supplies its own layout and toolbar styling. It also builds
 * an adapter whose add-on toggles and confirm action go through the shared presenter. newInstance
 * packs the category id and name that the base class needs to create that presenter.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.adapter.booking.service.BlueberryBookingServiceAdapter
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import timber.log.Timber

class BlueberryBookingServicesFragment: BaseBookingServicesFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Runs after super so that menuController and the toolbar are available.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun recyclerAdapter(): BlueberryBookingServiceAdapter {
        // Add-on toggles update the presenter's id list. Confirming opens the calendar with the
        // presenter's selected serviceId and the collected additional ids, while the title and
        // description come from the confirmed service.
        return BlueberryBookingServiceAdapter(menuController, getOnBookingServiceItemClick(),
                servicesPresenter::additionalServiceItemClick) { service ->
            menuController.navigationController.goBookingCalendar(servicesPresenter.serviceId, service.title,
                    service.description, servicesPresenter.additionalServiceIds)
        }
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_service_blueberry
    }

    companion object {

        /**
         * The only shown way to supply the arguments without which the base class never creates
         * its presenter.
         */
        fun newInstance(categoryId: Int, categoryName: String): BlueberryBookingServicesFragment {
            val fragment = BlueberryBookingServicesFragment()
            val extras = Bundle()
            extras.putInt(EXTRA_CATEGORY_ID, categoryId)
            extras.putString(EXTRA_CATEGORY_NAME, categoryName)
            fragment.arguments = extras
            return fragment
        }
    }
}
