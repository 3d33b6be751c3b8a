/*
 * Hilt-injected base for calendar booking fragments. It owns the fragment-scoped calendar view
 * model and starts loading staff for the service id passed in the arguments.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ralvevex.barbershop.activity.menu.MenuActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBookingCalendarFragment(@LayoutRes layoutRes: Int) : Hilt_BaseBookingCalendarFragment(layoutRes) {

    protected val viewModel: BookingCalendarViewModel by viewModels()

    protected val menuActivity: MenuActivity
        get() = activity as MenuActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and a missing SERVICE_ID_KEY yields 0.
        // This runs on every onCreate, recreation included.
        viewModel.getStaffMembers(requireArguments().getInt(SERVICE_ID_KEY))
    }

    companion object {
        const val SERVICE_ID_KEY = "SERVICE_ID_KEY"
    }
}
