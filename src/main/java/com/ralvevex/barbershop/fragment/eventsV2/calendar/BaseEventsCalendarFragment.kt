/*
 * Shared base for event calendar screens, with the view model obtained through Hilt injection. In
 * onViewCreated it registers for filter results, applies brand colours, lets the subclass build
 * its views and then starts observing the view model. Data and calendar state arrive through
 * observers tied to the view lifecycle. One-off events are read in a loop that runs only while the
 * view is resumed. Subclasses supply every reaction through the abstract hooks.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseEventsCalendarFragment(@Suppress("SameParameterValue") @LayoutRes layout: Int) : Hilt_BaseEventsCalendarFragment(layout) {

    protected val vm by viewModels<EventsCalendarViewModel>()

    /**
     * Exposed to subclasses as a fixed count for their calendar grids.
     */
    protected val spanCount = 28

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is checked again inside the callback before the bundle is read.
        setFragmentResultListener("filterResult") { requestKey, bundle ->
            if (requestKey == "filterResult") {
                // The non-null cast expects an EventsFilter stored under "filterKey"; a missing
                // entry or another type makes it throw.
                observeFilterResult(bundle["filterKey"] as EventsFilter)
            }
        }
        // Brand colours are applied before initializeViews, so views can use them as they are
        // built.
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()
        vm.data.observe(viewLifecycleOwner, this::observeData)
        vm.calendarState.observe(viewLifecycleOwner, this::observeCalendarState)
        // launchWhenResumed suspends this loop whenever the view lifecycle drops below resumed, so
        // observeEvents is called only while resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            for (event in vm.events) {
                observeEvents(event)
            }
        }
    }

    abstract fun initializeViews()
    abstract fun observeData(events: List<ShortEventResponse>)
    abstract fun observeEvents(event: EventCalendarEvent)
    abstract fun observeCalendarState(state: CalendarState)
    abstract fun observeFilterResult(filter: EventsFilter)
    abstract fun initBrandColor(color: Int, gradient: IntArray)
}
