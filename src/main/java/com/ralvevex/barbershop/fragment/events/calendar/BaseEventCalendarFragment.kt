/*
 * Shared event calendar screen: a fragment that connects a month calendar and an event list to an
 * EventCalendarPresenter and shows the results the presenter reports back. onAttach takes the
 * MenuController from the host activity, and onViewCreated builds the presenter from it, sets up
 * the calendar and list, then asks for the full calendar at the current time. Changing month
 * requests that month's events. Load results mark days on the calendar, fill the list and switch
 * the flipper to its content child. Subclasses supply the layout, adapter, fonts and toolbar
 * title.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundDrawableStroke
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.EventCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

abstract class BaseEventCalendarFragment : BaseFragment(), EventCalendarContract.View {

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.event_calendar_view_flipper)
    protected val calendarView: EventCalendarView by view(R.id.calendar)

    private val eventsRv: RecyclerView by view(R.id.events_recycler)
    /**
     * Loaded once on first use and needs an attached context. It is tinted with the brand colour
     * and handed to the decorator for today.
     */
    private val calendarCircleIconBg: Drawable? by lazy { ContextCompat.getDrawable(context!!, R.drawable.background_calendar_circle) }

    /**
     * The property's generated getter would be named getPresenter and clash with the
     * getPresenter() override returning BasePresenter below, so this getter gets a different JVM
     * name.
     */
    @get:JvmName("getContractPresenter")
    protected lateinit var presenter: EventCalendarContract.Presenter
    /**
     * Set in onAttach from the host activity, so anything that reads it, including lazy adapters
     * in subclasses, must run after attach.
     */
    protected lateinit var menuController: MenuController
    abstract val recyclerAdapter: EventCalendarRecyclerAdapter

    abstract val headerFontPath: String
    abstract val textFontPath: String

    abstract fun getLayoutRes(): Int

    companion object {
        @JvmStatic
        val TAG: String = BaseEventCalendarFragment::class.java.simpleName
        /**
         * Index of the ViewFlipper child shown once any load finishes, whether it succeeded or
         * failed.
         */
        private const val CONTENT_VIEW_CHILD_ID = 1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // castActivity expects the host activity to act as a MenuController.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")

        // Created here so the calendar listeners set up next can call it. A new presenter is built
        // each time the view is recreated.
        presenter = EventCalendarPresenter(this, menuController)

        initCalendarView()
        initRecycler()
        presenter.loadEventsFullCalendar(Calendar.getInstance().timeInMillis)
    }

    open fun initCalendarView() {
        // The drawable is tinted before the decorator receives it, so today's circle uses the
        // brand colour.
        calendarCircleIconBg?.colorizeBackgroundDrawableStroke(menuController.brandColor)

        // Setup is posted to run later on the view's queue. Subclasses that post their own setup
        // after calling super run after this block.
        calendarView.post {
            calendarView.apply {
                selectionColor = menuController.brandColor

                setHeaderTextAppearance(android.R.style.TextAppearance_Medium)
                val today = Calendar.getInstance()
                setCurrentDate(today)
                setHeaderTextTypeFace(headerFontPath)
                setOnMonthChangedListener { _, date ->
                    val time = Calendar.getInstance(Locale.getDefault())
                    time.set(date.year, date.month, date.day)
                    presenter.loadEventsCalendar(time.timeInMillis)
                }
                // The decorator circles the day on which it was created.
                addDecorator(calendarCircleIconBg?.let {
                    CircleCalendarDecorator(it)
                })
            }
        }
    }

    private fun initRecycler() = with(eventsRv) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        adapter = recyclerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again each time the fragment returns to the
        // foreground.
        setToolbarTitle(getString(R.string.CALENDAR))
    }

    override fun getPresenter(): BasePresenter = presenter

    override fun isDrawerEnabled(): Boolean = false

    abstract fun setToolbarTitle(title: String)

    override fun onCalendarEventItemClick(eventId: Long) {
        Timber.d("onCalendarEventItemClick, eventId = $eventId")
        menuController.getNavigationController().goEventDetails(eventId)
    }

    override fun onLoadEventsCalendarSuccess(eventsCalendar: List<EventCalendarItem>) {
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        // Each day that has events is marked selected, so it is drawn in selectionColor, the brand
        // colour. Days already selected are not cleared here.
        eventsCalendar.forEach {
            calendarView.setDateSelected(CalendarDay.from(it.day.toDate()), true)
        }
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        // An empty result hides the list and leaves the adapter's earlier items in place, because
        // setEvents is called only with a non-empty list.
        eventsRv.visibleIf(events.isNotEmpty())
        if (events.isNotEmpty())
            recyclerAdapter.setEvents(events)
    }

    override fun onLoadEventsError(errorId: Int?, errorMsg: String?) {
        context!!.showErrorToast(errorId, errorMsg)
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        // After the error toast, a broadcast with this action is sent, limited to this app's own
        // package.
        context?.let { it.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN").setPackage(it.packageName)) }
    }
}
