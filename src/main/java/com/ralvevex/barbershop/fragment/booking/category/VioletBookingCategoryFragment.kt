/*
 * Violet essential-style category screen with its own layout and its own toolbar and status bar
 * setup.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import timber.log.Timber

class VioletBookingCategoryFragment : BaseEssentialStyleBookingCategoryFragment() {

    companion object {

        fun newInstance() = VioletBookingCategoryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // The parent's onViewCreated runs first, so the essential-style toolbar init runs before
        // this one; both apply, and this one applies last.
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_category_violet
}
