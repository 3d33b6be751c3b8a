/*
 * Styles the shared category screen with the essential toolbar and status bar, and sends titles to
 * that toolbar. The base setup runs first, so the presenter and the list exist before the toolbar
 * is styled.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import timber.log.Timber

abstract class BaseEssentialStyleBookingCategoryFragment : BaseBookingCategoryFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }
}
