/*
 * Substance-style category screen that shows its title in a SubstanceToolbarLayout rather than the
 * plain toolbar. Its layout must contain substance_toolbar as well as every id the base class
 * binds.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceBookingCategoryFragment : BaseBookingCategoryFragment() {

    companion object {
        fun newInstance() = SubstanceBookingCategoryFragment()
    }

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Runs after the base setup, so menuController is already set; the init helper receives
        // both the substance layout and the base toolbar.
        initSubstanceToolbar(menuController, substanceToolbar, super.toolbar)
    }

    override fun setToolbarTitle(title: String) {
        // Titles go only to the substance layout, not to the base toolbar.
        substanceToolbar.setTitle(title)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_category_substance
}
