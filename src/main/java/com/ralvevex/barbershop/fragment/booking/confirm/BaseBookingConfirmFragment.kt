/*
 * Drives the booking confirmation screen: it reads a CalendarItem and a staff id from the
 * arguments, creates a BookingConfirmPresenter, and fills the services list, staff header, cash
 * and card buttons and the payment-provider list. User actions go to the presenter: choosing a
 * payment method, picking a provider, applying a coupon and confirming. The presenter answers
 * through the BookingConfirmContract.View callbacks below to show progress, errors, the deposit
 * panel or a Stripe dialog. After a successful confirmation it inserts the booking into the device
 * calendar and only then asks the presenter to complete it. Subclasses supply the layout, the
 * payment panel and how a selected payment button looks.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.booking.BookingConfirmResponse
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.recycler.adapter.booking.confirmservice.BookingConfirmServiceAdapter
import com.ralvevex.barbershop.recycler.adapter.payment.BasePaymentTypeAdapter
import com.ralvevex.barbershop.recycler.adapter.payment.BookingPaymentTypeAdapter
import com.ralvevex.barbershop.util.CalendarHelper
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.view.coupon.BaseCouponView
import com.google.android.material.textfield.TextInputEditText
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

abstract class BaseBookingConfirmFragment : BaseFragment(), BookingConfirmContract.View {

    companion object {
        const val EXTRA_CALENDAR_ITEM = "EXTRA_CALENDAR_ITEM"
        const val EXTRA_SELECTED_STAFF_ID = "EXTRA_SELECTED_STAFF_ID"

        /**
         * Marks "any staff" in fillViews. Bundle.getInt returns 0 for a missing key, so callers
         * must put -1 explicitly to get the placeholder header.
         */
        private const val NO_SELECTED_STAFF_ID = -1

        /**
         * Child indexes inside confirmVf: 0 is the confirm button and 1 is the progress view.
         */
        private const val VIEW_FLIPPER_DISPLAY_BUTTON = 0
        private const val VIEW_FLIPPER_DISPLAY_PROGRESS = 1

        val TAG: String = BaseBookingConfirmFragment::class.java.simpleName
    }

    protected lateinit var menuController: MenuController
    protected lateinit var appSettings: AppSettings

    protected val toolbar by view<Toolbar>(R.id.toolbar)
    protected val servicesRv by view<RecyclerView>(R.id.recycler_services)
    protected val paymentsRv by view<RecyclerView>(R.id.recycler_payment_types)
    protected val totalPriceTv by view<TextView>(R.id.total_time_price)
    protected val staffIv by view<CircleImageView>(R.id.staff_image)
    protected val staffNameTv by view<TextView>(R.id.staff_name)
    protected val comment by view<TextInputEditText>(R.id.comment)
    protected val cashBtn by view<Button>(R.id.cash)
    protected val creditCardBtn by view<Button>(R.id.credit_card)
    protected val confirmVf by view<ViewFlipper>(R.id.button_view_flipper)
    protected val confirmBtn by view<Button>(R.id.confirm_button_booking)
    protected val couponView by view<BaseCouponView>(R.id.coupon_view)
    protected val paymentTypeContainerLl by view<LinearLayout>(R.id.paymentTypeRadioButton)

    /**
     * Renamed on the JVM because the default getter getPresenter() would clash with the
     * getPresenter() override below, which returns BasePresenter.
     */
    @get:JvmName("getContractPresenter")
    protected lateinit var presenter: BookingConfirmContract.Presenter

    private lateinit var bookingConfirmServicesAdapter: BookingConfirmServiceAdapter
    private lateinit var bookingPaymentTypeAdapter: BasePaymentTypeAdapter
    private lateinit var panelFragment: BasePaymentPanelFragment
    private lateinit var calendarHelper: CalendarHelper

    abstract val layoutRes: Int

    abstract fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment

    /**
     * The navigation drawer stays disabled while this screen is shown.
     */
    override fun isDrawerEnabled(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")

        // The host activity must be a MenuController. It is stored here because onViewCreated
        // reads its appConfigStorage before anything else.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Must be set before initPaymentRecycler, which reads paymentProviders, and before
        // initViews, which reads the payment flags.
        appSettings = menuController.appConfigStorage.appSettings
        calendarHelper = CalendarHelper(this)

        // The click listeners reach presenter only when clicked, so they can be attached before
        // the presenter exists. initViews calls the presenter directly, so it must run after the
        // presenter is created.
        initListeners()
        initServicesRecycler()
        initPaymentRecycler()

        // arguments!! throws if the fragment was created without a bundle. With no CalendarItem,
        // neither the presenter nor the views are set up.
        val calendarItem = arguments!!.getParcelable<CalendarItem>(EXTRA_CALENDAR_ITEM)
        val selectedStaffId = arguments!!.getInt(EXTRA_SELECTED_STAFF_ID)

        if (calendarItem != null) {
            presenter = BookingConfirmPresenter(this, menuController, calendarItem, selectedStaffId)
            initViews(calendarItem)
            fillViews(calendarItem, selectedStaffId)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        calendarHelper.onRequestCalendarPermissionsResult(requestCode, grantResults)
    }

    /**
     * Buttons appear only if the shop allows that method and at least one service has a price.
     * Cash is preselected when allowed, otherwise card. For example, with cash off and card on and
     * no priced service, both buttons are hidden, but card is still selected and the provider list
     * is shown.
     */
    open fun initViews(calendarItem: CalendarItem) {
        val hasPrices = calendarItem.services.any { service ->
            service.prices.isNotEmpty()
        }
        cashBtn.visibleIf(appSettings.isCashPaymentAvailable && hasPrices)
        creditCardBtn.visibleIf(appSettings.isCreditCardPaymentAvailable && hasPrices)

        if (appSettings.isCashPaymentAvailable) {
            selectCashButton()
            presenter.onCashButtonClicked()
        } else if (appSettings.isCreditCardPaymentAvailable) {
            selectCreditCardButton()
            presenter.onCreditCardButtonClicked()
        }

        // The provider list opens up front only when card is the sole method; otherwise it appears
        // when the card button is clicked.
        if (appSettings.isCreditCardPaymentAvailable && !appSettings.isCashPaymentAvailable) {
            showPaymentTypes()
        }

        bookingPaymentTypeAdapter.selectFirstItem()
    }

    private fun initListeners() {
        couponView.setOnButtonsClickListener(this)
        // Each button updates its own look, tells the presenter, then hides or shows the provider
        // list, keeping the list visible only while card is chosen.
        cashBtn.setOnClickListener {
            Timber.d("onCashButtonClicked")
            selectCashButton()
            presenter.onCashButtonClicked()
            hidePaymentTypes()
        }

        creditCardBtn.setOnClickListener {
            Timber.d("onCreditCardButtonClicked")
            selectCreditCardButton()
            presenter.onCreditCardButtonClicked()
            showPaymentTypes()
        }

        // Sends the typed comment and the coupon code from the coupon view. Any payment choice was
        // already passed to the presenter earlier.
        confirmBtn.setOnClickListener {
            Timber.d("onConfirmButtonClicked")
            presenter.onConfirmButtonClicked(comment.text.toString(), couponView.couponCode)
        }
    }

    /**
     * The view is made visible before scaling up to 1 so the animation can be seen.
     */
    private fun showPaymentTypes() {
        paymentTypeContainerLl.visible()
        paymentTypeContainerLl.animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()
    }

    /**
     * It shrinks to 0 first, and gone() runs only in the end action, so the layout collapses after
     * the animation finishes.
     */
    private fun hidePaymentTypes() {
        paymentTypeContainerLl.animate()
                .scaleX(0f)
                .scaleY(0f)
                .withEndAction {
                    paymentTypeContainerLl.gone()
                }.start()
    }

    private fun initServicesRecycler() {
        servicesRv.setHasFixedSize(true)
        servicesRv.layoutManager = LinearLayoutManager(servicesRv.activity, RecyclerView.VERTICAL, false)
        bookingConfirmServicesAdapter = BookingConfirmServiceAdapter(menuController)
        servicesRv.adapter = bookingConfirmServicesAdapter
    }

    protected open fun initPaymentRecycler() {
        paymentsRv.setHasFixedSize(true)
        paymentsRv.layoutManager = LinearLayoutManager(paymentsRv.activity, RecyclerView.VERTICAL, false)
        // A tap on a provider row goes straight to the presenter. The list is filled once here
        // from appSettings and never refreshed.
        val adapter = BookingPaymentTypeAdapter(menuController) { paymentProvider ->
            presenter.onPaymentTypeClicked(paymentProvider)
        }
        adapter.addAll(appSettings.paymentProviders)
        bookingPaymentTypeAdapter = adapter
        paymentsRv.adapter = adapter
    }

    abstract fun selectCashButton()
    abstract fun selectCreditCardButton()

    /**
     * With a real staff id, the header uses the first entry of calendarItem.staffs, so that list
     * must be non-empty; first() throws on an empty list.
     */
    protected open fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        bookingConfirmServicesAdapter.setData(calendarItem)

        if (selectedStaffId == NO_SELECTED_STAFF_ID) {
            staffIv.setImageResource(R.drawable.placeholder_user_image)
            staffNameTv.text = getString(R.string.ANY)
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(staffIv, calendarItem.staffs.first().image,
                    R.drawable.placeholder_user_image)
            staffNameTv.text = calendarItem.staffs.first().name
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        // Set on every resume so the shared toolbar shows this screen's title again after
        // returning from another screen.
        toolbar.title = getString(R.string.CONFIRMATION)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    /**
     * An empty code is rejected here with an error toast and no request. Any other text goes to
     * the presenter, whose result arrives in onRequestApplyCoupon*.
     */
    override fun onApplyButtonClicked(couponText: String) {
        if (couponText.isEmpty()) {
            val context = context!!
            showErrorToast(context, R.string.ERROR_COUPON_CODE_IS_INVALID)
            return
        }

        presenter.applyBookingCoupon(couponText)
    }

    override fun onRequestBookingConfirmSuccess(response: BookingConfirmResponse) {
        // The button is restored before the calendar step. completeBooking runs only from the
        // helper's callback, after the permission request and calendar insertion are handled.
        confirmVf.displayedChild = VIEW_FLIPPER_DISPLAY_BUTTON
        calendarHelper.requestPermissionAndInsertToAndroidCalendar(response.bookingConfirmInfo) {
            presenter.completeBooking(response.purchaseResponse)
        }
    }

    /**
     * Shows the server's message id or text, then swaps the progress view back to the button so
     * the user can retry.
     */
    override fun onRequestBookingConfirmError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingConfirmError")
        val context = context!!
        showErrorToast(context, errorId, errorMsg)
        confirmVf.displayedChild = VIEW_FLIPPER_DISPLAY_BUTTON
    }

    override fun onRequestApplyCouponSuccess(couponModel: CouponModel) {
        couponView.onCouponVerifySuccess()
    }

    override fun onRequestApplyCouponError(errorId: Int?, errorMsg: String?) {
        val context = context!!
        showErrorToast(context, errorId, errorMsg)
        couponView.onCouponVerifyError()
    }

    override fun updateServices(calendarItem: CalendarItem) {
        bookingConfirmServicesAdapter.setData(calendarItem)
    }

    override fun showConfirmButtonProgress() {
        confirmVf.displayedChild = VIEW_FLIPPER_DISPLAY_PROGRESS
    }

    /**
     * A new panel is built for each request and kept in panelFragment so onConfirmButtonClicked
     * can dismiss it. That callback therefore needs this method to have run first.
     */
    override fun showPaymentPanel(totalPrice: Double, deposit: Double) {
        panelFragment = getPaymentPanelInstance(totalPrice, deposit)
        panelFragment.setOnConfirmButtonClickListener(this)
        panelFragment.show(childFragmentManager, BasePaymentPanelFragment.TAG)
    }

    /**
     * Called by the panel. isFull is passed on unchanged, together with the same comment and
     * coupon the main confirm button would send.
     */
    override fun onConfirmButtonClicked(isFull: Boolean) {
        Timber.d("onConfirmButtonClicked, isFull = $isFull")
        panelFragment.dismiss()
        presenter.onPanelConfirmButtonClicked(comment.text.toString(), couponView.couponCode, isFull)
    }

    override fun showPaymentProviderError() {
        showErrorToast(requireContext(), R.string.CHOOSE_CREDIT_SYSTEM_LABEL)
    }

    /**
     * Does nothing if the fragment has no activity. On success it completes the booking through
     * PaymentCompletionHelper and then shows the returned message. On failure it shows a generic
     * error. Both toasts are skipped when the fragment is detached, because context is then null.
     */
    override fun showStripeDialog(clientSecret: String) {
        lifecycleActivity?.supportFragmentManager?.let {
            StripePaymentDialog.newInstance(clientSecret,
                    menuController.appConfigStorage.appSettings.stripePublishableKey,
                    { message ->
                        PaymentCompletionHelper.onBookingCompleted(menuController)
                        context?.showToast(message, ToastType.SUCCESS)
                    }, { context?.showToast(R.string.something_went_wrong, ToastType.ERROR) })
                    .show(it, "StripePaymentDialog")
        }
    }
}
