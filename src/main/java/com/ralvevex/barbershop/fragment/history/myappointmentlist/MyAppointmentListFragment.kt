/*
 * Shows the user's appointments as a paged list. Each page the presenter returns is handed to the
 * adapter, and scrolling to the bottom asks for the next page while isLast and isLoading allow it.
 * A decline request arrives as a broadcast carrying the appointment and its row. After the user
 * confirms in a dialog, the presenter is asked to decline, and on success the remembered row is
 * updated in the adapter. The receiver is registered in onViewCreated and unregistered in
 * onDestroyView, and pull-to-refresh reloads the first page.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.history.MyAppointmentListAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.CalendarHelper
import com.ralvevex.barbershop.util.msToHours
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.builder.ConfirmationDialogBuilder
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy

import timber.log.Timber

class MyAppointmentListFragment : BasePaginationListFragment(), MyAppointmentListContract.View {

    /**
     * Set in onAttach by casting the host context, so the host activity must implement
     * MenuController or the cast throws; the layout id, colours, adapter and dialogs all read it.
     */
    private lateinit var menuController: MenuController

    private val rootView by view<View>(R.id.root)
    private val refreshLayout by view<SwipeRefreshLayout>(R.id.swipeLayout)
    private val card by view<CardView>(R.id.card)
    private val recycler by view<RecyclerView>(R.id.recycler)

    private var recyclerAdapter: MyAppointmentListAdapter? = null
    /**
     * Starts true so that no further page can be requested before the first response sets it from
     * the server's total.
     */
    private var isLast = true
    private var isLoading = false

    /**
     * Only the decline action is listened for; the receiver's when branch must use the same action
     * string.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_DECLINE_APPOINTMENT")
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return

            when (intent.action) {
                "com.ralvevex.qrpreview.EVENT_DECLINE_APPOINTMENT" -> {
                    // An event without an appointment extra is dropped, while a missing position
                    // defaults to row 0.
                    val appointment = intent.getParcelableExtra<AppointmentResponse>(IntentExtraKey.APPOINTMENT_KEY.name)
                    val position = intent.getIntExtra(IntentExtraKey.APPOINTMENT_POSITION_KEY.name, 0)
                    appointment?.let { onDeclineAppointmentReceived(appointment, position) }
                }
            }
        }
    }

    private lateinit var presenter: MyAppointmentListContract.Presenter

    /**
     * Stored when the user confirms a decline and read in onAppointmentDeclined to tell the
     * adapter which row changed; a later confirmation overwrites it.
     */
    private var appointmentToDeclinePosition: Int? = null
    private var appointmentToDecline: AppointmentResponse? = null

    private lateinit var calendarHelper: CalendarHelper

    override fun getLayoutResId() = menuController.mainTemplate.getMyAppointmentsListFragmentLayoutId()

    override fun getPresenter(): MyAppointmentListContract.Presenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.menuController = context as MenuController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecycler()

        calendarHelper = CalendarHelper(this)

        // The presenter is created here rather than in onAttach, so getPresenter must not be
        // called before onViewCreated, or the lateinit access throws.
        presenter = MyAppointmentListPresenter(this, menuController)
        // The first load bypasses getAppointmentsPaginationInfo, so isLoading stays false for it;
        // isLast being true still keeps paging off until the response arrives.
        presenter.requestMyAppointmentsPaginationInfo(false)
        // Registered as not exported, so only broadcasts sent from within the app reach it;
        // onDestroyView undoes this.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        return refreshLayout.apply {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener {
                refreshLayout.isRefreshing = true
                getAppointmentsPaginationInfo(false)
            }
        }
    }

    private fun initRecycler(): RecyclerView {
        recycler.apply {
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.recycler_profile_line_divider)
            addItemDecoration(LineDividerItemDecorator(dividerDrawable))
            val layoutManager = LinearLayoutManager(this.activity)
            this.layoutManager = layoutManager
            this@MyAppointmentListFragment.recyclerAdapter = MyAppointmentListAdapter(menuController)
            adapter = recyclerAdapter
            // The fragment itself is passed as the listener's pagination target, which ties
            // scrolling to isNeedToLoadMore and loadMoreItems below.
            addOnScrollListener(RecyclerBottomScrolledListener(layoutManager, this@MyAppointmentListFragment))
        }
        return recycler
    }

    /**
     * More is loaded only when the server has more and no request is in flight; for example,
     * isLast false and isLoading false gives true, while either flag set gives false.
     */
    override fun isNeedToLoadMore() = !isLast && !isLoading

    override fun loadMoreItems() {
        getAppointmentsPaginationInfo(true)
    }

    private fun getAppointmentsPaginationInfo(isPagination: Boolean) {
        presenter.requestMyAppointmentsPaginationInfo(isPagination)
        // Set on every request and cleared on success or error.
        isLoading = true
    }

    private fun onDeclineAppointmentReceived(appointment: AppointmentResponse, position: Int) {
        Timber.d("onDeclineAppointmentReceived")
        // isAbleToCancel chooses between a confirmation dialog and a toast naming the cancellation
        // window.
        if (appointment.isAbleToCancel) {
            showWouldLikeToDeclineDialog(appointment, position)
        } else {
            showCantDeclineToast()
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(receiver)
    }

    private fun showWouldLikeToDeclineDialog(appointment: AppointmentResponse, positionInList: Int) {
        Timber.d("showWouldLikeToDeclineDialog")
        ConfirmationDialogBuilder(requireContext(), menuController)
                .setDescription(R.string.WOULD_LIKE_TO_DECLINE)
                .setNegativeButton(R.string.CANCEL) { dialog -> dialog.dismiss() }
                .setPositiveButton(R.string.DECLINE) { dialog ->
                    dialog.dismiss()
                    // Remembered before the request so that onAppointmentDeclined can find the row
                    // once the presenter reports success.
                    this.appointmentToDecline = appointment
                    this.appointmentToDeclinePosition = positionInList
                    presenter.requestDeclineBooking(appointment)
                }
                .show()
    }

    private fun showCantDeclineToast() {
        Timber.d("showCantDeclineToast")
        val cancellationTimes = menuController.appConfigStorage.appSettings.bookingCancellationTimeMs
        // The window is stored in milliseconds in the app settings and is shown converted to
        // hours.
        val hours: String = getString(R.string.CANT_DECLINE_BEFORE_TIME, msToHours(cancellationTimes))
        showInfoToast(hours)
    }

    override fun showErrorToast(@StringRes errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        // The refresh flag is reset when a pull-to-refresh was running; loading is always cleared.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        isLoading = false

        // The snackbar action sends a try-again broadcast instead of re-requesting here; this
        // fragment's own filter does not include that action.
        showSnackbar(rootView, errorId, errorMsg) {
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_TRY_AGAIN"))
        }
    }

    override fun onAppointmentPaginationInfoRequestSuccess(response: PageModel<AppointmentResponse>, isPagination: Boolean) {
        Timber.d("onAppointmentListReceived")
        refreshLayout.isRefreshing = false
        isLoading = false
        val items = response.items
        // An empty or null first page hides the whole card; an empty later page keeps it. The
        // adapter's existing rows are left untouched.
        if (items.isNullOrEmpty()) {
            if (!isPagination) card.gone()
            return
        }
        card.visible()
        // Example: with 20 rows held and totalItems 45, isLast becomes false and scrolling can
        // load more; at 45 rows paging stops. A null adapter counts as 0 rows.
        recyclerAdapter?.updateAppointments(items, isPagination)
        // Paging goes on until the list holds every appointment the server counts.
        isLast = (recyclerAdapter?.itemCount ?: 0) >= response.totalItems
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calendar permission results are forwarded to the CalendarHelper created in
        // onViewCreated.
        calendarHelper.onRequestCalendarPermissionsResult(requestCode, grantResults)
    }

    override fun onAppointmentDeclined(appointment: AppointmentResponse) {
        // Uses the position stored at confirmation; if nothing was confirmed it is null and the
        // list is left unchanged.
        appointmentToDeclinePosition?.let { recyclerAdapter?.declineAppointment(it) }
    }

    companion object {
        fun newInstance() = MyAppointmentListFragment()
    }
}
