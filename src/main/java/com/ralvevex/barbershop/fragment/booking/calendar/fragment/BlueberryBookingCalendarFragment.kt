/*
 * Runs a booking calendar screen where a horizontal strip of dates, a vertical column of times and
 * a grid of slot cells scroll together, with a row of recommended dates above them. Each scroll
 * listener forwards its offset to the paired view (dates with the grid horizontally, times with
 * the grid vertically). While it scrolls the paired view, it swaps out that view's listener so the
 * pair does not loop. The presenter pushes data in through the set and add methods, and `setTimes`
 * must run before any calendar items arrive, because it is what creates the grid adapter.
 * Scrolling either horizontal view can request the next page of dates and updates the month and
 * year labels from the first fully visible date.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.fragment.booking.calendar.presenter.BlueberryBookingCalendarPresenter
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.date.BlueberryBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.recommendeddate.BlueberryRecommendedDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.BlueberryBookingStaffAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.time.BlueberryBookingTimeAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.recycler.decoration.GridDividerItemDecoration
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import timber.log.Timber

class BlueberryBookingCalendarFragment : BaseBookingCalendarFragment(),
        BookingCalendarContract.BlueberryView{

    private val staffDivider: View by view(R.id.staff_divider)
    private val calendarNestedScroll: NestedScrollView by view(R.id.calendar_nested_scroll)
    private val timeNestedScroll: NestedScrollView by view(R.id.time_nested_scroll)
    private val recyclerCalendar: RecyclerView by view(R.id.recycler_calendar)
    private val yearView: TextView by view(R.id.year)
    private val recyclerRecommendedDates: RecyclerView by view(R.id.recycler_recommended_dates)

    /**
     * Assigned only in initCalendarRecycler, which only setTimes calls. Until then,
     * setCalendarItems, addCalendarItems, a cell click or a staff click would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingCalendarAdapter: BlueberryBookingCalendarAdapter
    private lateinit var bookingRecommendedDatesAdapter: BlueberryRecommendedDateAdapter
    private lateinit var bookingTimesAdapter: BlueberryBookingTimeAdapter

    override val layoutRes: Int get() {
       return R.layout.fragment_booking_calendar_blueberry
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        colorizeButtons(menuController.brandColor, nextBtn)

        // This is only the starting year. updateMonth replaces it from the visible dates once the
        // strip scrolls.
        yearView.text = LocalDateTime.now().year.toString()
        initRecommendedDatesRecycler()
    }

    /**
     * The grid flows horizontally with rowCount rows, so each column lines up with one date and
     * each row with one time. For example, 10 times give 10 rows, and 30 cells fill 3 date
     * columns.
     */
    private fun initCalendarRecycler(rowCount: Int) {
        recyclerCalendar.layoutManager = GridLayoutManager(recyclerCalendar.context, rowCount,
                GridLayoutManager.HORIZONTAL, false)
        recyclerCalendar.addItemDecoration(GridDividerItemDecoration(recyclerCalendar.context, R.drawable.background_booking_calendar_item_border))
        bookingCalendarAdapter = BlueberryBookingCalendarAdapter(this)
        recyclerCalendar.adapter = bookingCalendarAdapter
    }

    private fun initRecommendedDatesRecycler() {
        with(recyclerRecommendedDates) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(BookingSubstanceSpaceItemDecoration(context))
            // The fragment is passed in as the click target, so taps come back to
            // onRecommendedDateItemClick.
            bookingRecommendedDatesAdapter = BlueberryRecommendedDateAdapter(menuController, this@BlueberryBookingCalendarFragment)
            adapter = bookingRecommendedDatesAdapter
        }
    }

    override fun initTimesRecycler() {
        with(timesRv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Times are formatted with the time format held in the app config storage.
            bookingTimesAdapter = BlueberryBookingTimeAdapter(menuController.appConfigStorage.timeFormat)
            adapter = bookingTimesAdapter
        }
    }

    override fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>)
            = BlueberryBookingCalendarPresenter(this, menuController, serviceId, additionalServiceIds)

    override fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        super.initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)
        // The staff divider shows only when no additional services were chosen.
        staffDivider.visibleIf(additionalServiceIds.isEmpty())
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    /**
     * The getter builds a new adapter on each access, wired to the overriding
     * onBookingStaffItemClick below.
     */
    override val staffAdapter: BlueberryBookingStaffAdapter get() {
        return BlueberryBookingStaffAdapter(menuController, onBookingStaffItemClick)
    }

    override val datesAdapter: BlueberryBookingDateAdapter get() {
        return BlueberryBookingDateAdapter(menuController)
    }

    override fun fillRecommendedDates(recommendedDates: List<RecommendedDate>) {
        bookingRecommendedDatesAdapter.setRecommendedDates(recommendedDates)
    }

    override fun initListeners(){
        super.initListeners()
        // The listeners form two pairs: the date strip and the grid share horizontal offsets, and
        // the time column and the grid's nested scroll share vertical offsets.
        datesRv.addOnScrollListener(onDateScrollListener)
        recyclerCalendar.addOnScrollListener(onCalendarHorizontalScrollListener)
        timeNestedScroll.setOnScrollChangeListener(onTimeScrollListener)
        calendarNestedScroll.setOnScrollChangeListener(onCalendarVerticalScrollListener)
    }

    // The synced view's listener is detached while scrolling it, so the two views don't echo each other.
    private fun setVerticalScrollingCalendar(dx: Int, dy: Int){
        calendarNestedScroll.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> }
        calendarNestedScroll.scrollTo(dx, dy)
        calendarNestedScroll.setOnScrollChangeListener(onCalendarVerticalScrollListener)
    }

    private fun setHorizontalScrollingCalendar(dx: Int, dy: Int){
        // This clears every scroll listener on the grid and restores only the sync one, so
        // afterwards the grid carries just that listener. The dates strip is handled the same way
        // in setScrollingDate.
        recyclerCalendar.clearOnScrollListeners()
        // RecyclerView reports relative deltas, so the grid is moved by scrollBy. The nested
        // scroll views report absolute positions and are moved by scrollTo.
        recyclerCalendar.scrollBy(dx, dy)
        recyclerCalendar.addOnScrollListener(onCalendarHorizontalScrollListener)
    }

    private fun setScrollingDate(dx: Int, dy: Int) {
        datesRv.clearOnScrollListeners()
        datesRv.scrollBy(dx, dy)
        datesRv.addOnScrollListener(onDateScrollListener)
    }

    /**
     * This mirrors setVerticalScrollingCalendar in the other direction: the time column follows
     * the grid with its own listener detached.
     */
    private fun setScrollingTime(dx: Int, dy: Int) {
            timeNestedScroll.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> }
            timeNestedScroll.scrollTo(dx, dy)
            timeNestedScroll.setOnScrollChangeListener(onTimeScrollListener)
    }

    /**
     * Runs on every scroll event of either horizontal view. It first checks for pagination, then
     * refreshes the month label.
     */
    private fun addNewMonth() {
        updateDatesList()
        updateMonth()
    }

    private fun updateDatesList() {
        // Pagination is requested when the last date is fully visible, for example position 30 of
        // 31 dates. With an empty adapter both sides equal -1, since -1 is RecyclerView's
        // NO_POSITION, so a request is also made.
        if (dateLayoutManager
                        .findLastCompletelyVisibleItemPosition() == bookingDatesAdapter.itemCount - 1) {
                    presenter.requestPaginationCalendar()
        }
    }

    private fun updateMonth() {
        val date =
                bookingDatesAdapter.getDateByPosition(dateLayoutManager
                        .findFirstCompletelyVisibleItemPosition())
        // The year is rewritten only when the short month text changes. A move from December to
        // January updates both labels.
        if (date.monthOfYear().asShortText != monthTv.text.toString()) {
            monthTv.text = date.monthOfYear().asShortText
            yearView.text = date.year.toString()
        }
    }

    override fun setMonthDates(dates: List<LocalDateTime>) {
        bookingDatesAdapter.setDates(dates)
        // A new month list resets the strip to its first date.
        datesRv.scrollToPosition(0)
    }

    override fun addMonthDates(dates: List<LocalDateTime>) {
        bookingDatesAdapter.addDates(dates)
    }

    override fun setTimes(times: List<LocalTime>) {
        bookingTimesAdapter.setTimes(times)
        // The grid is rebuilt each time, so its row count always equals the number of time slots.
        initCalendarRecycler(times.size)
    }

    override fun setCalendarItems(times: List<CalendarItem>) {
        bookingCalendarAdapter.setCalendarItems(times)
        // The grid and the date strip are both reset to the start so their columns stay aligned.
        recyclerCalendar.scrollToPosition(0)
        datesRv.scrollToPosition(0)
    }

    /**
     * This replaces the cells but leaves the grid and strip at their current offsets.
     */
    override fun setCalendarItemsWithoutScroll(times: List<CalendarItem>) {
        bookingCalendarAdapter.setCalendarItems(times)
    }

    override fun addCalendarItems(times: List<CalendarItem>) {
        bookingCalendarAdapter.addCalendarItems(times)
    }

    override fun onBookingCalendarItemClick(calendarItem: CalendarItem, position: Int) {
        Timber.d("onBookingCalendarItemClick")
        // The next button is revealed on the first selection and faded to full opacity.
        nextBtn.visible()
        nextBtn.animate().alpha(1f).start()
        bookingCalendarAdapter.selectItem(position)
        // The adapter highlight and the presenter's stored selection are updated together, so what
        // the user sees matches what will be booked.
        presenter.setSelectedCalendarItem(calendarItem)
    }

    /**
     * This wraps the base class callback, and changing staff also clears any selected cell in the
     * grid.
     */
    override val onBookingStaffItemClick: (Int, Int) -> Unit get() {
        return { staffId, pos ->
            super.onBookingStaffItemClick.invoke(staffId, pos)
            bookingCalendarAdapter.unSelectAll()
        }
    }

    override fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int) {
        Timber.d("onRecommendedDateItemClick")
        bookingRecommendedDatesAdapter.selectItem(position)
        // The strip scrolls to the recommended date and highlights it. Both steps use the
        // adapter's position lookup for that date.
        datesRv.smoothScrollToPosition(bookingDatesAdapter.getItemPositionByValue(recommendedDate.date))
        bookingDatesAdapter.selectItem(bookingDatesAdapter.getItemPositionByValue(recommendedDate.date))
    }

    override fun onRequestDefaultFullCalendarSuccess(response: FullCalendar) {
        // Times are requested and recommended dates filled before the base handler processes the
        // response. The suggested-calendar handler below follows the same order.
        presenter.fetchTimes()
        fillRecommendedDates(response.recommendedDates)
        super.onRequestDefaultFullCalendarSuccess(response)
    }

    override fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar) {
        presenter.fetchTimes()
        fillRecommendedDates(response.recommendedDates)
        super.onRequestSuggestedFullCalendarSuccess(response)
    }

    /**
     * The vertical listeners pass absolute scrollX and scrollY straight to the other nested scroll
     * view.
     */
    private val onTimeScrollListener = NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, _: Int, _: Int -> setVerticalScrollingCalendar(scrollX, scrollY) }

    private val onCalendarVerticalScrollListener = NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, _: Int, _: Int -> setScrollingTime(scrollX, scrollY) }

    /**
     * dx and dy here are per-event deltas, which the grid replays with scrollBy.
     */
    private val onDateScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            setHorizontalScrollingCalendar(dx, dy)
            addNewMonth()
        }
    }

    private val onCalendarHorizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            setScrollingDate(dx, dy)
            addNewMonth()
        }
    }

    companion object {
        /**
         * The tag is the class's simple name.
         */
        val TAG = BlueberryBookingCalendarFragment::class.java.simpleName

        fun newInstance(serviceId: Int, categoryName: String,
                                 description: String?, additionalServiceIds: List<Int>): BlueberryBookingCalendarFragment {
            // The argument keys are plain strings here. additionalServiceIds is copied into an
            // ArrayList because Bundle.putIntegerArrayList accepts only that type, and description
            // may be null.
            val args = Bundle()
            args.putInt("EXTRA_SERVICE_ID", serviceId)
            args.putString("EXTRA_SERVICE_CATEGORY_NAME", categoryName)
            args.putString("EXTRA_DESCRIPTION", description)
            args.putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", ArrayList(additionalServiceIds))
            val fragment = BlueberryBookingCalendarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
