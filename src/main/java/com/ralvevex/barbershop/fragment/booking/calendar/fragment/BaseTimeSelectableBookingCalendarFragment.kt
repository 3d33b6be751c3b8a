/*
 * Adds time-slot selection and month arrows to the booking calendar screen, leaving the time
 * list's adapter to subclasses. Date, time and staff clicks each set or clear the presenter's
 * selected calendar item, so a chosen time is dropped whenever the date or staff changes. Either
 * arrow first reselects date 0, then asks the presenter to move. The presenter answers through
 * setMonthDates and setFreeTimes.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.fragment.booking.calendar.presenter.SubstanceBookingCalendarPresenter
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.adapter.booking.time.BaseSelectableBookingTimeAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import org.joda.time.LocalDateTime

import timber.log.Timber

abstract class BaseTimeSelectableBookingCalendarFragment : BaseBookingCalendarFragment(), BookingCalendarContract.SubstanceView {

    protected val arrowLeft: ImageView by view(R.id.calendar_arrow_left)
    protected val arrowRight: ImageView by view(R.id.calendar_arrow_right)

    protected val containerRecyclerDates: LinearLayout by view(R.id.container_recyclers_dates)

    /**
     * Being lateinit, reading this before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bookingTimesAdapter: BaseSelectableBookingTimeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
    }

    override fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>): SubstanceBookingCalendarPresenter {
        return SubstanceBookingCalendarPresenter(this, menuController, serviceId, additionalServiceIds)
    }

    override fun initDatesRecycler() {
        super.initDatesRecycler()

        datesRv.addItemDecoration(BookingSubstanceSpaceItemDecoration(context))
    }

    override fun initListeners() {
        super.initListeners()

        arrowLeft.setOnClickListener {
            // Skipped on an empty date list, where position 0 names no item.
            if (bookingDatesAdapter.itemCount > 0) {
                onBookingDateClick(0)
            }
            presenter.onArrowLeftClicked()
        }

        arrowRight.setOnClickListener {
            if (bookingDatesAdapter.itemCount > 0) {
                onBookingDateClick(0)
            }
            presenter.onArrowRightClicked()
        }
    }

    override fun setMonthDates(dates: List<LocalDateTime>) {
        // An empty list hides the container and keeps the adapter's old dates. A non-empty one
        // replaces them and scrolls back to the first day.
        containerRecyclerDates.visibleIf(dates.isNotEmpty())

        if (dates.isNotEmpty()) {
            bookingDatesAdapter.setDates(dates)
            datesRv.scrollToPosition(0)
        }
    }

    override fun setFreeTimes(items: List<CalendarItem>) {
        bookingTimesAdapter.setItems(items)
    }

    /**
     * The time selection is cleared and the selected item nulled before the presenter stores the
     * new position and reacts, so it never sees a time from the previous date.
     */
    protected val onBookingDateClick =
        { position: Int ->
            bookingDatesAdapter.selectItem(position)
            bookingTimesAdapter.unSelectAll()
            presenter.setSelectedCalendarItem(null)
            presenter.setSelectedDatePosition(position)
            presenter.onBookingDateClicked()
            Unit
        }

    /**
     * The date position stays as the last date click set it.
     */
    protected val onBookingTimeClick =
        { input: CalendarItem, position: Int ->
            bookingTimesAdapter.selectItem(position)
            presenter.setSelectedCalendarItem(input)
            Unit
        }

    /**
     * Runs the base staff handling, then drops any chosen time so it does not carry over to the
     * new staff selection.
     */
    override val onBookingStaffItemClick: (Int, Int) -> Unit =
        { first: Int, second: Int ->
            super.onBookingStaffItemClick.invoke(first, second)
            bookingTimesAdapter.unSelectAll()
            presenter.setSelectedCalendarItem(null)
            Unit
        }
}
