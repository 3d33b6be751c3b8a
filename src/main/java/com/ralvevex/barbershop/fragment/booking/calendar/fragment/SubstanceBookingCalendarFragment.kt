/*
 * Substance variant of the time-selectable booking calendar: it supplies the layout, the date,
 * staff and time adapters, and the toolbar and next-button styling. newInstance packs the service
 * id, category name, optional description and additional service ids into the fragment's
 * arguments. initTimesRecycler assigns the bookingTimesAdapter the base class depends on, and the
 * staff label shows only when there are no additional services.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.recycler.adapter.booking.date.SubstanceBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.SubstanceBookingStaffAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.time.SubstanceBookingTimeAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceBookingCalendarFragment : BaseTimeSelectableBookingCalendarFragment(), BookingCalendarContract.SubstanceView {

    companion object {
        val TAG: String = SubstanceBookingCalendarFragment::class.java.simpleName

        fun newInstance(
            serviceId: Int,
            categoryName: String,
            description: String?,
            additionalServiceIds: List<Int>
        ): SubstanceBookingCalendarFragment =
            SubstanceBookingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_SERVICE_ID", serviceId)
                    putString("EXTRA_SERVICE_CATEGORY_NAME", categoryName)
                    putString("EXTRA_DESCRIPTION", description)
                    // putIntegerArrayList takes an ArrayList, so the incoming list is copied into
                    // one.
                    putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", ArrayList(additionalServiceIds))
                }
            }
    }

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val labelStaff: TextView by view(R.id.label_staff)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        initSubstanceToolbar(menuController, substanceToolbar, toolbar)

        // The next button's background is built from the menu controller's brand gradient rather
        // than a fixed drawable.
        nextBtn.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    /**
     * This custom getter builds a new adapter on every read, so two reads return two separate
     * instances.
     */
    override val staffAdapter: SubstanceBookingStaffAdapter get() = SubstanceBookingStaffAdapter(menuController, onBookingStaffItemClick)

    override val layoutRes: Int get() {
        return R.layout.fragment_booking_calendar_substance
    }

    /**
     * Like staffAdapter, each read constructs a fresh adapter wired to the shared
     * onBookingDateClick handler.
     */
    override val datesAdapter: SubstanceBookingDateAdapter get() {
        return SubstanceBookingDateAdapter(onBookingDateClick)
    }

    override fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        super.initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)
        // With one or more additional service ids the label is hidden; an empty list keeps it
        // visible.
        labelStaff.visibleIf(additionalServiceIds.isEmpty())
    }

    override fun initTimesRecycler() {
        timesRv.run {
            setHasFixedSize(true)
            addItemDecoration(BookingSubstanceSpaceItemDecoration(context))
            // Time slots scroll sideways in a single row, not in the usual vertical list.
            layoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.HORIZONTAL, false)
            // This assignment satisfies the base class's lateinit field, which setFreeTimes and
            // the click handlers read. This method must therefore run before free times arrive or
            // any slot is tapped.
            bookingTimesAdapter = SubstanceBookingTimeAdapter(menuController, onBookingTimeClick)
            adapter = bookingTimesAdapter
        }
    }
}
