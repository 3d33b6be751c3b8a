/*
 * Abstract Android fragment for a booking calendar, with a staff strip, a date strip, a time list
 * and a Next button that passes the chosen slot to navigation. onAttach takes the MenuController
 * from the host activity. onViewCreated reads the arguments, asks the subclass for a presenter,
 * sets up the recyclers and pull-to-refresh, then requests the calendar. The presenter's success
 * callbacks switch the ViewFlipper to its recycler child and ask for dates and for default or
 * suggested free times. The presenter and both adapters must be set before requestCalendar, since
 * those callbacks use them.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.fragment.booking.calendar.presenter.BaseBookingCalendarPresenter
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.recycler.adapter.booking.date.BaseBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.BaseBookingStaffAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.ExpandableTextView

import timber.log.Timber

abstract class BaseBookingCalendarFragment : BaseFragment(), BookingCalendarContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseBookingCalendarFragment::class.java.simpleName

        const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        const val EXTRA_SERVICE_CATEGORY_NAME = "EXTRA_SERVICE_CATEGORY_NAME"
        /**
         * Index of the ViewFlipper child (the second child in the layout) shown after any calendar
         * response or error.
         */
        private const val RECYCLER_VIEW_CHILD_ID = 1
        const val EXTRA_ADDITIONAL_SERVICE_IDS = "EXTRA_ADDITIONAL_SERVICE_IDS"
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
    }

    override fun isDrawerEnabled(): Boolean = false

    protected lateinit var menuController: MenuController
    /**
     * Renames the generated getter so it does not clash on the JVM with the getPresenter()
     * override below, which returns BasePresenter.
     */
    @get:JvmName("getContractPresenter")
    protected lateinit var presenter: BookingCalendarContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    protected lateinit var bookingDatesAdapter: BaseBookingDateAdapter
    protected lateinit var bookingStaffAdapter: BaseBookingStaffAdapter
    protected lateinit var categoryName: String
    protected lateinit var dateLayoutManager: LinearLayoutManager

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.calendar_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val staffRv: RecyclerView by view(R.id.recycler_staff)
    protected val datesRv: RecyclerView by view(R.id.recycler_date)
    protected val timesRv: RecyclerView by view(R.id.recycler_time)
    protected val monthTv: TextView by view(R.id.month)
    protected val nextBtn: Button by view(R.id.next_button)
    protected val tvDescription: ExpandableTextView by view(R.id.tvDescription)
    protected val tvDescriptionLabel: TextView by view(R.id.tvLabelDescription)

    /**
     * Inflated as-is in onCreateView, so each subclass's layout must contain every view id bound
     * above.
     */
    abstract val layoutRes: Int

    /**
     * Read once in initDatesRecycler and kept in bookingDatesAdapter, as staffAdapter is kept in
     * bookingStaffAdapter.
     */
    abstract val datesAdapter: BaseBookingDateAdapter

    abstract val staffAdapter: BaseBookingStaffAdapter

    /**
     * Marks the tapped row as selected, stores its staff id on the presenter, then refetches
     * default free times for that staff member. Open so subclasses can replace it.
     */
    protected open val onBookingStaffItemClick: (staffId: Int, adapterPosition: Int) -> Unit = { staffId, adapterPosition ->
        Timber.d("onBookingStaffItemClick")
        bookingStaffAdapter.selectItem(adapterPosition)
        presenter.setSelectedStaffId(staffId)
        presenter.fetchDefaultFreeTimes()
    }

    abstract fun initTimesRecycler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        initListeners()

        // arguments!! makes an argument Bundle a precondition. A missing EXTRA_SERVICE_ID reads as
        // 0, and missing additional ids become an empty list.
        arguments!!.apply {
            val serviceId = getInt(EXTRA_SERVICE_ID)
            categoryName = getString(EXTRA_SERVICE_CATEGORY_NAME, "") ?: ""
            val additionalServiceIds = getIntegerArrayList(EXTRA_ADDITIONAL_SERVICE_IDS)
            // The presenter is assigned before initViewsByAdditionalServiceIds, so overrides of
            // that method may already use it.
            presenter = getBookingCalendarPresenter(serviceId, additionalServiceIds?.toList() ?: listOf())
            initViewsByAdditionalServiceIds(serviceId, additionalServiceIds?.toList() ?: listOf())
            val description = getString(EXTRA_DESCRIPTION, "") ?: ""
            // An empty or missing description hides both the text and its label, and only a
            // non-empty one is set.
            if (description.isEmpty()) {
                tvDescription.visibility = View.GONE
                tvDescriptionLabel.visibility = View.GONE
            } else {
                tvDescription.setText(description)
            }
        }

        // Must come after the presenter is assigned above, or the lateinit access would throw.
        presenter.fetchCurrentMonth()

        // These set bookingStaffAdapter and bookingDatesAdapter, which the success callbacks use,
        // so they run before requestCalendar.
        initStaffRecycler()
        initDatesRecycler()
        initTimesRecycler()

        // The fragment itself is the refresh listener, so a pull goes to onRefresh.
        with(refreshLayout) {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener(this@BaseBookingCalendarFragment)
        }

        presenter.requestCalendar()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Set in onResume so the title is reapplied whenever the fragment returns. An empty
        // categoryName falls back to the CATEGORY string.
        setToolbarTitle(categoryName.takeIfNotNullNorEmpty() ?: getString(R.string.CATEGORY))
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        // Stops the spinner so a pending refresh is not left showing while paused.
        with(refreshLayout) {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    /**
     * Staff visibility depends on the additional ids: with [] the staff list can show, but with
     * [4, 7] it does not.
     */
    protected open fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        staffRv.visibleIf(additionalServiceIds.isEmpty())
    }

    private fun initStaffRecycler() {
        with(staffRv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(BookingSubstanceSpaceItemDecoration(this.context))
            bookingStaffAdapter = staffAdapter
            adapter = bookingStaffAdapter
        }
    }

    protected open fun initDatesRecycler() {
        with(datesRv) {
            setHasFixedSize(true)
            // Kept in a protected field so subclasses can reach the date list's layout manager.
            dateLayoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.HORIZONTAL, false)
            layoutManager = dateLayoutManager
            bookingDatesAdapter = datesAdapter
            adapter = bookingDatesAdapter
        }
    }

    /**
     * A pull re-requests the whole calendar, which then goes through the same success or error
     * callbacks.
     */
    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestCalendar()
    }

    /**
     * Default response: fills the staff strip from the appointment's staffs, then asks for dates
     * and default free times.
     */
    override fun onRequestDefaultFullCalendarSuccess(response: FullCalendar) {
        showRecyclerViews()
        bookingStaffAdapter.setBookingStaffs(response.appointment.staffs)
        presenter.fetchDates()
        presenter.fetchDefaultFreeTimes()
    }

    /**
     * Suggested response sets no staff list and asks for suggested free times instead.
     */
    override fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar) {
        showRecyclerViews()
        presenter.fetchDates()
        presenter.fetchSuggestedFreeTimes()
    }

    private fun showRecyclerViews() {
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
    }

    /**
     * On error the flipper still moves to the recycler child and the spinner stops. The toast
     * shows errorId or errorMsg, and context!! requires the fragment to be attached.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingConfirmError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        showErrorToast(context!!, errorId, errorMsg)
        // The broadcast is limited to this app's own package by setPackage.
        context?.let { it.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN").setPackage(it.packageName)) }
    }

    /**
     * Runs before the arguments are read, which works because the click lambda reads presenter
     * only on click, after onViewCreated has assigned it. Open so subclasses can add listeners.
     */
    protected open fun initListeners() {
        nextBtn.setOnClickListener {
            Timber.d("onNextButtonClick")
            val selectedItem = presenter.getSelectedCalendarItem()
            // With no date/time chosen, a SELECT_DATE toast is shown and nothing is navigated.
            if (selectedItem == null) {
                showErrorToast(context!!, R.string.SELECT_DATE)
                return@setOnClickListener
            }
            menuController.navigationController.goBookingConfirm(selectedItem,
                    presenter.getSelectedStaffId())
        }
    }

    override fun updateCurrentMonth(month: String) {
        monthTv.text = month
    }

    /**
     * Calendar might have different implementations depending on current arguments
     * e.g. presenter should fetch calendar with list service ids
     */
    abstract fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>): BaseBookingCalendarPresenter

    /**
     * Called from onResume with the category name or the fallback string.
     */
    abstract fun setToolbarTitle(title: String)
}
