/*
 * Blueberry-styled event calendar that adds a sliding-up panel, a date label and an empty-state
 * container to the base fragment's calendar and list. The toolbar and status bar are styled before
 * the base setup runs. The panel height then comes from a dimension resource, and the label shows
 * today's date. Tapping a day updates the label and asks the presenter for that day's events; the
 * result toggles the empty container before the base handler fills the list.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.barbershop.util.getSpaceDate
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.joda.time.LocalDateTime
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class BlueberryEventCalendarFragment : BaseEventCalendarFragment() {

    private val slidingLayout: SlidingUpPanelLayout by view(R.id.sliding_layout)
    private val dateView: TextView by view(R.id.date)
    private val containerEmpty : LinearLayout by view(R.id.container_empty)

    /**
     * Lazy because the adapter needs menuController, which is set only in onAttach.
     */
    override val recyclerAdapter: EventCalendarRecyclerAdapter by lazy { EventCalendarRecyclerAdapter(menuController, this) }
    override val headerFontPath = "fonts/montserrat_medium.ttf"
    override val textFontPath = "fonts/montserrat_regular.ttf"

    companion object {
        private const val SLIDING_PANEL_SHADOW_HEIGHT = 0

        fun newInstance() : BlueberryEventCalendarFragment {
            return BlueberryEventCalendarFragment()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_event_calendar_blueberry

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Runs before super, so the toolbar is styled before the base setup and the first load.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")

        initSlidingLayout()

        dateView.text = getSpaceDate(LocalDateTime.now())
    }

    private fun initSlidingLayout() {
        slidingLayout.shadowHeight = SLIDING_PANEL_SHADOW_HEIGHT
        // getDimension returns pixels as a float, and toInt truncates it.
        slidingLayout.panelHeight = slidingLayout.resources.getDimension(R.dimen.events_calendar_panel_height).toInt()
    }

    override fun initCalendarView() {
        super.initCalendarView()
        // Queued after the block posted by super, so this listener is added once the base
        // configuration has run.
        calendarView.post {
            calendarView.apply {
                setOnDateChangedListener { _, calendarDay, _ ->
                    val time = Calendar.getInstance(Locale.getDefault())
                    time.set(calendarDay.year, calendarDay.month, calendarDay.day)
                    dateView.text = getSpaceDate(LocalDateTime.fromCalendarFields(time))
                    presenter.loadEventsByDate(time.timeInMillis)
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) = toolbar.setTitle(getString(R.string.CALENDAR))

    override fun onLoadEventsSuccess(events: List<Event>) {
        // Shown exactly when the list is empty. The base method hides the recycler in the same
        // case.
        containerEmpty.visibleIf(events.isEmpty())
        super.onLoadEventsSuccess(events)
    }
}
