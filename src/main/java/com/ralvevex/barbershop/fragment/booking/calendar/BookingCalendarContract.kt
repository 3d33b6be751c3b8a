/*
 * Declares the contract between a booking-calendar screen and its presenter. The base View
 * receives the month label, the default or suggested calendar response, errors and the month's
 * dates. Two View variants extend it: one takes free-time items, and the other takes calendar
 * items, times and recommended dates and also listens for clicks from its two adapters. The
 * Presenter is a BasePresenter with required fetch, request and selection methods, plus open hooks
 * that do nothing unless a subclass overrides them.
 */
package com.ralvevex.barbershop.fragment.booking.calendar

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.recommendeddate.BlueberryRecommendedDateAdapter

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

interface BookingCalendarContract {

    /**
     * Because View extends SwipeRefreshLayout.OnRefreshListener, every implementing screen must
     * also handle pull-to-refresh.
     */
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        fun updateCurrentMonth(month: String)
        fun onRequestDefaultFullCalendarSuccess(response: FullCalendar)
        fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar)
        /**
         * Both arguments are nullable, so implementations must cope with a missing error id, a
         * missing message or both.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)
        fun setMonthDates(dates: List<LocalDateTime>)
    }

    interface SubstanceView: View {

        fun setFreeTimes(items: List<CalendarItem>)
    }

    /**
     * Implementations act as click listeners for both Blueberry adapters, so the adapters can
     * report item taps straight back to the screen.
     */
    interface BlueberryView : View,
            BlueberryBookingCalendarAdapter.OnBookingCalendarItemClickListener,
            BlueberryRecommendedDateAdapter.OnRecommendedDateItemClickListener {
        fun setCalendarItems(times: List<CalendarItem>)
        fun addCalendarItems(times: List<CalendarItem>)
        fun setTimes(times: List<LocalTime>)
        fun setCalendarItemsWithoutScroll(times: List<CalendarItem>)
        fun fillRecommendedDates(recommendedDates: List<RecommendedDate>)
        fun addMonthDates(dates: List<LocalDateTime>)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun fetchCurrentMonth()
        abstract fun serverTitle(): String
        abstract fun fetchDates()
        abstract fun requestCalendar()
        abstract fun requestPaginationCalendar()
        abstract fun fetchSuggestedFreeTimes()
        abstract fun fetchDefaultFreeTimes()
        /**
         * The selection is nullable, so getSelectedCalendarItem can return null and callers must
         * handle that case.
         */
        abstract fun setSelectedCalendarItem(calendarItem: CalendarItem?)
        abstract fun getSelectedCalendarItem(): CalendarItem?
        abstract fun setSelectedStaffId(staffId: Int)
        abstract fun getSelectedStaffId(): Int

        /**
         * These hooks have empty default bodies, so a presenter that does not override them
         * silently ignores these events.
         */
        open fun onBookingDateClicked() {}
        open fun onArrowRightClicked() {}
        open fun onArrowLeftClicked() {}
        open fun fetchTimes() {}
        open fun setSelectedDatePosition(position: Int) {}
    }
}
