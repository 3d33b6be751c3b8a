/*
 * Shows one appointment's details and lets the user decline it. onViewCreated reads the id from
 * the arguments, sets up the toolbar, both lists and the decline button, then creates the
 * presenter and asks it for the appointment. The presenter answers through onAppointmentReceived,
 * which fills the screen, or through showErrorToast. A decline goes through a confirmation dialog
 * to the presenter, and onAppointmentDeclined removes the event from the device calendar before
 * leaving the screen. Subclasses supply the layout, toolbar setup, divider drawable and the
 * deposit and discount texts.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.component.network.ResponseSubscriber
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.setStatusCancelled
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentStatus
import com.ralvevex.barbershop.recycler.adapter.profile.MyBookingServiceAdapter
import com.ralvevex.barbershop.recycler.adapter.profile.MyBookingStaffAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.CalendarHelper
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.msToHours
import com.ralvevex.barbershop.util.builder.ConfirmationDialogBuilder
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast

import timber.log.Timber

abstract class BaseMyAppointmentInfoFragment : BaseFragment(), BaseMyAppointmentInfoContract.View {

    /**
     * Drawable resource used for the divider lines of both the service list and the staff list.
     */
    protected abstract val drawableDividerId: Int
    /**
     * Both amount texts are read in initContent only after appointment has been assigned, so a
     * getter may derive its text from appointment.
     */
    protected abstract val depositAmountText: String
    protected abstract val discountAmountText: String

    /**
     * Called in onViewCreated before setToolbarTitle, so any title set here is replaced by the
     * shared APPOINTMENTS title.
     */
    protected abstract fun initToolbar()

    /**
     * Inflated by onCreateView; it must contain every view id that the view delegates below look
     * up.
     */
    abstract val layoutId: Int

    protected lateinit var menuController: MenuController
    private lateinit var presenter: BaseMyAppointmentInfoContract.Presenter
    private lateinit var calendarHelper: CalendarHelper
    /**
     * Assigned from the presenter's response in initContent; the decline button's listener and the
     * decline dialog read it, so both depend on the appointment having arrived.
     */
    protected lateinit var appointment: AppointmentModel
    private lateinit var recyclerAdapterService: MyBookingServiceAdapter
    private lateinit var recyclerAdapterStaff: MyBookingStaffAdapter

    /**
     * Child CONTENT_CHILD holds the content; the success path and the error path both switch to
     * it.
     */
    private val viewFlipper: ViewFlipper by view(R.id.view_flipper)
    private val appointmentIdTv: TextView by view(R.id.appointment_id)
    private val appointmentDateTv: TextView by view(R.id.appointment_date)
    private val depositAmountTv: TextView by view(R.id.deposit_amount)
    private val discountAmountTv: TextView by view(R.id.discount_amount)

    private val declineBookingBtn: Button by view(R.id.decline_booking_button)
    protected val toolbar: Toolbar by view(R.id.toolbar)
    private val serviceRv: RecyclerView by view(R.id.service_recycler)
    private val staffRv: RecyclerView by view(R.id.staff_recycler)

    override fun getPresenter() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController, otherwise this cast throws
        // ClassCastException. The controller is then handed to the adapters, the presenter and the
        // dialog.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        // Throws if the fragment has no arguments; build them with getArgumentsBundle. A missing
        // key yields 0.
        val bookingId = arguments!!.getInt(APPOINTMENT_ID_EXTRA)
        calendarHelper = CalendarHelper(this)
        initToolbar()
        setToolbarTitle()
        initRecyclers()
        initDeclineButton()

        // The presenter is created only after the views and adapters are set up, because its
        // callbacks write into them.
        presenter = BaseMyAppointmentInfoPresenter(this, menuController)
        presenter.requestAppointmentInfo(bookingId)
    }

    private fun setToolbarTitle() {
        toolbar.setTitle(R.string.APPOINTMENTS)
    }

    private fun initRecyclers() {
        serviceRv.layoutManager = LinearLayoutManager(serviceRv.context)
        // The list's own context resolves the divider drawable; the same drawable id serves both
        // lists.
        val drawableServiceDivider = ContextCompat.getDrawable(serviceRv.context!!, drawableDividerId)
        serviceRv.addItemDecoration(LineDividerItemDecorator(drawableServiceDivider))
        recyclerAdapterService = MyBookingServiceAdapter(menuController)
        serviceRv.adapter = recyclerAdapterService

        staffRv.layoutManager = LinearLayoutManager(staffRv.context)
        val drawableStaffDivider = ContextCompat.getDrawable(staffRv.context!!, drawableDividerId)
        staffRv.addItemDecoration(LineDividerItemDecorator(drawableStaffDivider))
        recyclerAdapterStaff = MyBookingStaffAdapter(menuController)
        staffRv.adapter = recyclerAdapterStaff
    }

    private fun initDeclineButton() {
        declineBookingBtn.apply {
            // Styles the button with the main template. A tap opens the confirmation dialog only
            // while isAbleToCancel holds; otherwise it shows a toast with the cancellation limit.
            menuController.mainTemplate.initButton(this, menuController)
            setOnClickListener {
                if (appointment.isAbleToCancel) {
                    showWouldLikeToDeclineDialog()
                } else {
                    showCantDeclineToast()
                }
            }
        }
    }

    protected open fun initContent(response: AppointmentModel) {
        appointment = response
        appointmentIdTv.text = getString(R.string.ORDER_ID_WITH_NUMBER, response.bookingId.toString())
        appointmentDateTv.text = getString(R.string.ORDER_DATE_WITH_TEXT, getDefaultDate(response.bookingDate))
        // When appointmentServices is null the method returns here, so the staff list, the deposit
        // and discount texts and the decline button's visibility are left unchanged.
        response.appointmentServices?.let { initRecyclerServices(it) } ?: return
        initRecyclerStaff(response.appointmentStaffs)
        depositAmountTv.text = depositAmountText
        discountAmountTv.text = discountAmountText
        // The button is shown only for status BOOKED and hidden for every other status.
        declineBookingBtn.visibleIf(response.status == AppointmentStatus.BOOKED)
    }

    private fun initRecyclerServices(appointmentServices: List<AppointmentService>) {
        recyclerAdapterService.setModelList(appointmentServices)
    }

    private fun initRecyclerStaff(appointmentStaffs: List<AppointmentStaff>?) {
        // Records whether the list received items, so a null list and an empty list both end in
        // the gone branch.
        var displayed = false
        appointmentStaffs?.let { item ->
            if (item.isNotEmpty()) {
                staffRv.isVisible()
                recyclerAdapterStaff.setModelList(item)
                displayed = true
            }
        }
        if (!displayed) {
            staffRv.gone()
        }
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        // Switches to the content child, as the success path does, before the error toast appears.
        viewFlipper.displayedChild = CONTENT_CHILD
        showErrorToast(context!!, errorId, errorMsg)
        // Only a blocking server error (app stopped, trial or fee expired) asks the host to show
        // the block screen
        if (errorMsg in ResponseSubscriber.BLOCK_SCREEN_ERRORS) {
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun onAppointmentDeclined(appointmentModel: AppointmentModel) {
        Timber.d("onAppointmentDeclined")
        // The block runs after the calendar step, which may first ask for permission; that result
        // comes back through onRequestPermissionsResult. The block marks the appointment field as
        // cancelled, not the parameter, and closes the screen with a back press.
        calendarHelper.requestPermissionAndDeleteFromAndroidCalendar(appointmentModel) {
            showSuccessToast(R.string.APPOINTMENT_WAS_DECLINED)
            appointment.setStatusCancelled()
            lifecycleActivity!!.onBackPressed()
        }
    }

    override fun onAppointmentReceived(response: AppointmentModel) {
        viewFlipper.displayedChild = CONTENT_CHILD
        initContent(response)
    }

    private fun showWouldLikeToDeclineDialog() {
        Timber.d("showWouldLikeToDeclineDialog")
        ConfirmationDialogBuilder(context!!, menuController)
                .setDescription(R.string.WOULD_LIKE_TO_DECLINE)
                .setNegativeButton(R.string.CANCEL) {
                    it.dismiss()
                }.setPositiveButton(R.string.DECLINE) {
                    it.dismiss()
                    // The dialog is dismissed before the request is made, and the presenter
                    // reports the outcome through the view callbacks.
                    presenter.requestDeclineBooking(appointment)
                }.show()
    }

    private fun showCantDeclineToast() {
        // The limit is stored in app settings in milliseconds, and msToHours converts it before it
        // is placed in the message.
        showInfoToast(getString(R.string.CANT_DECLINE_BEFORE_TIME, msToHours(menuController.appConfigStorage.appSettings.bookingCancellationTimeMs)))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to CalendarHelper so it can act on the calendar permission it
        // requested.
        calendarHelper.onRequestCalendarPermissionsResult(requestCode, grantResults)
    }

    /**
     * Keeps the navigation drawer disabled while this detail screen is shown.
     */
    override fun isDrawerEnabled() = false

    companion object {

        val TAG: String = BaseMyAppointmentInfoFragment::class.java.simpleName
        private const val APPOINTMENT_ID_EXTRA = "APPOINTMENT_ID_EXTRA"
        /**
         * Index of the content child inside view_flipper.
         */
        private const val CONTENT_CHILD = 1

        /**
         * Builds the arguments that onViewCreated reads; set them on the fragment before it is
         * shown.
         */
        fun getArgumentsBundle(appointmentId: Int): Bundle {
            return Bundle().apply { putInt(APPOINTMENT_ID_EXTRA, appointmentId) }
        }
    }
}
