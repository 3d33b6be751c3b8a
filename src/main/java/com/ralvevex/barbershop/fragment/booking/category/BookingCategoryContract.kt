/*
 * Defines how the category screen and its presenter talk to each other. The view receives results
 * through two callbacks and handles pull-to-refresh itself. The presenter fetches the categories
 * and supplies the stored title.
 */
package com.ralvevex.barbershop.fragment.booking.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.BookingCategory

interface BookingCategoryContract {

    interface View: OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onRequestBookingCategoriesSuccess(bookingCategories: MutableList<BookingCategory>)
        fun onRequestBookingCategoriesError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter: BasePresenter() {

        abstract fun requestBookingCategories()
        abstract fun serverTitle(): String?
    }
}
