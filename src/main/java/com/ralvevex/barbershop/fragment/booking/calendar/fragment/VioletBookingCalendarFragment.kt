/*
 * Gives the booking calendar screen a violet look. After the inherited view setup, it tints the
 * arrows white and paints the background, date strip, empty label and next button with the menu
 * controller's brand color. It plugs violet-styled staff, date and time adapters into the base
 * fragment and passes the inherited click callbacks into them. Instances are built through
 * newInstance, which stores the service id, category name, optional description and extra service
 * ids in the arguments bundle.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.recycler.adapter.booking.date.VioletBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.VioletBookingStaffAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.time.VioletBookingTimeAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton

class VioletBookingCalendarFragment : BaseTimeSelectableBookingCalendarFragment(), BookingCalendarContract.SubstanceView {

    private val backgroundView: View by view(R.id.background_view)
    private val emptyLabel: TextView by view(R.id.empty_label)

    override val layoutRes: Int get() {
        return R.layout.fragment_booking_calendar_violet
    }

    /**
     * The base setup runs first, so the toolbar and color styling below are applied on top of it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        initViews()
    }

    fun initViews() {
        arrowLeft.drawable.colorizeDrawable(Color.WHITE)
        arrowRight.drawable.colorizeDrawable(Color.WHITE)
        // The brand color is read once here and shared by three views; the button reads it again
        // from the same controller.
        val brandColor = menuController.brandColor
        backgroundView.setBackgroundColor(brandColor)
        datesRv.setBackgroundColor(brandColor)
        emptyLabel.setBackgroundColor(brandColor)
        nextBtn.background = resources.violetDreamsButton(menuController.brandColor)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(title)
    }

    /**
     * This getter builds a new adapter on every read, so two reads give two distinct adapters.
     */
    override val staffAdapter: VioletBookingStaffAdapter get() {
        return VioletBookingStaffAdapter(menuController, onBookingStaffItemClick)
    }

    /**
     * Like staffAdapter, each read creates a fresh adapter.
     */
    override val datesAdapter: VioletBookingDateAdapter get() {
        return VioletBookingDateAdapter(onBookingDateClick)
    }

    override fun initTimesRecycler() {
        timesRv.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        // The adapter is kept in bookingTimesAdapter before it is attached, so the field and the
        // recycler refer to the same instance.
        bookingTimesAdapter = VioletBookingTimeAdapter(menuController, onBookingTimeClick)
        timesRv.adapter = bookingTimesAdapter
    }

    companion object {

        val TAG: String = VioletBookingCalendarFragment::class.java.simpleName

        fun newInstance(serviceId: Int, categoryName: String,
                        description: String?, additionalServiceIds: List<Int>): VioletBookingCalendarFragment {
            val fragment = VioletBookingCalendarFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_SERVICE_ID", serviceId)
            bundle.putString("EXTRA_SERVICE_CATEGORY_NAME", categoryName)
            // The description may be null, and putString stores that null under its key.
            bundle.putString("EXTRA_DESCRIPTION", description)
            // putIntegerArrayList needs an ArrayList, so the list is copied into one; an empty
            // list is stored as an empty ArrayList.
            bundle.putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", ArrayList(additionalServiceIds))
            fragment.arguments = bundle
            return fragment
        }
    }
}
