/*
 * Blueberry essential-style category screen that supplies only its layout, which must hold every
 * view id the base class binds.
 */
package com.ralvevex.barbershop.fragment.booking.category

import com.ralvevex.barbershop.R

class BlueberryBookingCategoryFragment : BaseEssentialStyleBookingCategoryFragment() {

    companion object {

        fun newInstance() = BlueberryBookingCategoryFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_category_blueberry
}
