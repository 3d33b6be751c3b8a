/*
 * Styles the event calendar screen with its own fonts, toolbar, empty-state image and adapter,
 * while the base fragment runs the shared calendar logic. Picking a date asks the presenter for
 * that day's events, and the empty image shows when the returned list is empty.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.os.Bundle
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class SubstanceEventCalendarFragment : BaseEventCalendarFragment() {

    override val headerFontPath = "fonts/avenir_black.ttf"
    override val textFontPath = "fonts/avenir_roman.ttf"

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val emptyView by view<ImageView>(R.id.empty_view)

    override val recyclerAdapter by lazy { EventCalendarRecyclerAdapter(menuController, this) }

    override fun getLayoutRes() = R.layout.fragment_event_calendar_substance

    override fun onViewCreated(root: android.view.View, savedInstanceState: Bundle?) {
        // Runs before the base onViewCreated, so the toolbar is initialised ahead of the base
        // setup.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
    }

    override fun initCalendarView() {
        super.initCalendarView()

        with(calendarView) {
            // The listener is registered from a posted runnable, so it is attached on a later pass
            // of the main thread rather than during initCalendarView.
            post {
                // Load the events of the picked day
                setOnDateChangedListener { widget, date, selected ->
                    Calendar.getInstance(Locale.getDefault()).also {
                        // Only year, month and day are set, so the hour and minute stay from the
                        // current time: picking a date at 14:30 yields that date at 14:30.
                        it.set(date.year, date.month, date.day)
                        presenter.loadEventsByDate(it.timeInMillis)
                    }
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        super.onLoadEventsSuccess(events)
        emptyView.visibleIf(events.isEmpty())
    }

    companion object {

        val TAG: String = SubstanceEventCalendarFragment::class.java.simpleName

        fun newInstance(): SubstanceEventCalendarFragment = SubstanceEventCalendarFragment()
    }
}
