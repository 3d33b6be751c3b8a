/*
 * Drives the booking confirmation screen. It records the payment type and provider the view
 * reports, builds a confirmation request from the calendar item's services, staff and times, and
 * sends it through the booking repository, which reports success or error back to the view.
 * Coupons go through the same repository, and on success each covered service gets discounts and
 * the calendar item is replaced with an updated copy. Prices and deposits are summed in the
 * current currency for the payment panel and the summary strings. After confirmation,
 * completeBooking sends the purchase response to a web or Stripe payment flow, or straight to
 * completion.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.app.Activity

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.booking.AppointmentType
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.model.booking.payment.BookingPaymentInfo
import com.ralvevex.barbershop.model.booking.payment.PaymentType
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmModel
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmRequestModel
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.currentCurrency

import timber.log.Timber

class BookingConfirmPresenter(
        private val view: BookingConfirmContract.View,
        private val menuController: MenuController,
        private var calendarItem: CalendarItem,
        private val selectedStaffId: Int
) : BookingConfirmContract.Presenter() {
    /**
     * Set only by the cash or credit card handlers, so one of them must run before a confirm click
     * or confirmBooking reads it.
     */
    private lateinit var paymentType: PaymentType
    private val bookingRepository = menuController.bookingRepository
    /**
     * Minus one means no provider has been chosen yet, and credit card confirmation treats any
     * negative value as missing.
     */
    private var paymentProvider: Int = -1

    override fun onCashButtonClicked() {
        paymentType = PaymentType.CASH
    }

    override fun onCreditCardButtonClicked() {
        paymentType = PaymentType.CREDIT_CARD
    }

    override fun onPaymentTypeClicked(paymentProvider: Int) {
        this.paymentProvider = paymentProvider
    }

    /**
     * Cash confirms at once as a full payment. Credit card needs a provider, then only opens the
     * panel with the total and deposit, and the request is sent later from
     * onPanelConfirmButtonClicked. An empty coupon is sent as null.
     */
    override fun onConfirmButtonClicked(comment: String, couponCode: String) {
        if (paymentType === PaymentType.CASH) {
            view.showConfirmButtonProgress()
            confirmBooking(comment, if (couponCode.isEmpty()) null else couponCode, true)
        } else if (paymentType === PaymentType.CREDIT_CARD) {
            if (paymentProvider < 0) {
                view.showPaymentProviderError()
                return
            }
            view.showPaymentPanel(calculateTotalPrice(), calculateDeposit())
        }
    }

    override fun onPanelConfirmButtonClicked(comment: String, coupon: String, isFull: Boolean) {
        view.showConfirmButtonProgress()
        confirmBooking(comment, if (coupon.isEmpty()) null else coupon, isFull)
    }

    private fun confirmBooking(comment: String, coupon: String?, isFull: Boolean) {
        Timber.d("confirmBooking")
        // Only the first service decides between group and individual, and first() throws if there
        // are no services.
        val appointmentType = if (calendarItem.services.first().isGroupAppointment) AppointmentType.Group else AppointmentType.Individual
        val paymentInfo = BookingPaymentInfo(paymentType, menuController.currency.id, isFull, paymentProvider)
        // Each service is paired with the staff and time at the same index, so staffs and times
        // must be at least as long as services. The staff id is null only when no staff was
        // selected and exactly one staff exists. For example, selectedStaffId -1 with one staff
        // sends null, while a selected id of 5 sends staffs[index].id.
        val positionModels = calendarItem.services.mapIndexed { index, bookingService ->
            val staffId = if (selectedStaffId == NO_SELECTED_STAFF_ID
                    && calendarItem.staffs.size == 1) {
                null
            } else {
                calendarItem.staffs[index].id
            }
            BookingConfirmModel(bookingService.id, staffId, calendarItem.times[index])
        }
        val requestModel = BookingConfirmRequestModel(appointmentType, comment, coupon, paymentInfo, positionModels)
        bookingRepository.confirmBooking(requestModel, coroutineContext,
        { view.onRequestBookingConfirmSuccess(it) },
        view::onRequestBookingConfirmError)
    }

    override fun applyBookingCoupon(couponText: String) {
        val servicesIds = calendarItem.services.map { it.id }
        bookingRepository.applyBookingCoupon(couponText, servicesIds, coroutineContext,
        { couponModel ->
            view.onRequestApplyCouponSuccess(couponModel)
            // Runs after the view has the coupon, recomputing each service's discounts and pushing
            // the changed calendar item to the view.
            findDiscountedServices(couponModel)
        },
        view::onRequestApplyCouponError)
    }

    /**
     * Web-based providers open a web payment page and need a non-null redirectUrl. Stripe opens a
     * dialog with the redirect URL and the publishable key from app settings, whose callbacks mark
     * the booking completed or failed.
     */
    override fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse) {
        when (response.paymentProviderType) {
            PaymentProviderType.CREDIT_GUARD,
            PaymentProviderType.PAY_PAL,
            PaymentProviderType.NONE,
            PaymentProviderType.VISA,
            PaymentProviderType.LIQ_PAY -> {
                menuController.navigationController.goWebPayment(response.redirectUrl!!,
                    false)
            }
            PaymentProviderType.STRIPE -> {
                StripePaymentDialog.newInstance(response.redirectUrl,
                    menuController.appConfigStorage.appSettings.stripePublishableKey,
                    { _ -> PaymentCompletionHelper.onBookingCompleted(menuController) },
                    { _ -> PaymentCompletionHelper.onBookingFailed(menuController) })
                    .show(menuController.activity.supportFragmentManager, "StripePaymentDialog")
            }
            else -> {
                // unsupported provider type
            }
        }
    }

    /**
     * Adds each service's final price in the current currency, skipping services with no price in
     * it. For example, services priced 20.0 and 15.0 give 35.0, and no services give 0.0.
     */
    private fun calculateTotalPrice(): Double {
        var totalPrice = DEFAULT_PRICE_VALUE
        calendarItem.services
                .filter { it.prices.isNotEmpty() }
                .forEach { service ->
                    service.calculateFinalPrices()
                        .find { it.currencyId == currentCurrency(menuController).id }
                        ?.let { totalPrice += it.value }
                }
        return totalPrice
    }

    /**
     * Same summation as the total, but reads the raw deposits list instead of the calculated final
     * prices.
     */
    private fun calculateDeposit(): Double {
        var totalDeposit = DEFAULT_PRICE_VALUE
        calendarItem.services
                .filter { it.deposits.isNotEmpty() }
                .forEach { service ->
                    service.deposits
                        .find { it.currencyId == currentCurrency(menuController).id }
                        ?.let { totalDeposit += it.value }
                }
        return totalDeposit
    }

    private fun findDiscountedServices(couponModel: CouponModel) {
        // tryApplyServiceDiscount changes the service objects in place and returns them, so the
        // copy holds the same instances with new couponDiscounts.
        calendarItem = calendarItem.copy(services = calendarItem.services.map { tryApplyServiceDiscount(it, couponModel) })
        view.updateServices(calendarItem)
    }

    private fun tryApplyServiceDiscount(bookingService: BookingService, couponModel: CouponModel): BookingService {
        if (couponModel.applicantIds.contains(bookingService.id)) {
            // A non-null percent amount takes precedence, and otherwise the coupon's fixed
            // per-currency values are used. Services the coupon does not list keep their existing
            // discounts.
            bookingService.couponDiscounts = couponModel.percentDiscountAmount?.let { _ ->
                calculateDiscountByPercent(bookingService, couponModel)
            } ?: calculateDiscountByPriceValue(bookingService, couponModel)
        }
        return bookingService
    }

    private fun calculateDiscountByPercent(bookingService: BookingService, couponModel: CouponModel) : List<Discount> {
        return bookingService.prices.map {
            val percentDiscountAmount = couponModel.percentDiscountAmount ?: 0
            // The price is divided by 100 before being multiplied by the percent, giving one
            // discount for each price currency.
            val discountValue = it.value / 100 * percentDiscountAmount
            Discount(it.currencyId, discountValue)
        }
    }

    private fun calculateDiscountByPriceValue(bookingService: BookingService, couponModel: CouponModel) : List<Discount> {
        return bookingService.prices.map { pattern ->
            val discount = couponModel.discounts.first { pattern.currencyId == it.currencyId}
            Discount(pattern.currencyId, discount.value)
        }
    }

    /**
     * Builds the "duration / price" text, summing the minutes of all services before formatting
     * them.
     */
    override fun getBlueberryTotalPrice(): String {
        val servicesPrice = calculateTotalPrice()
        val servicesDuration = calendarItem.services.sumBy { it.duration }
        val bookingServiceDuration = getBookingServiceDuration(menuController.activity, servicesDuration)
        val formatPrice = formatPrice(currentCurrency(menuController), servicesPrice)
        return "$bookingServiceDuration / $formatPrice"
    }

    override fun getSubstanceTotalPrice(): String {
        val servicesPrice = calculateTotalPrice()
        return formatPrice(currentCurrency(menuController), servicesPrice)
    }

    /**
     * Payment runs when the response has a non-empty redirect URL or parameters. A null response,
     * or one with neither, completes the booking directly.
     */
    override fun completeBooking(purchaseResponse: PurchaseResponse?) {
        if (purchaseResponse?.redirectUrl.isNullOrEmpty().not() ||
                purchaseResponse?.parameters.isNullOrEmpty().not()) {
            runPayment(menuController.activity, menuController, purchaseResponse!!)
        } else {
            PaymentCompletionHelper.onBookingCompleted(menuController)
        }
    }

    companion object {
        /**
         * Starting value for the price and deposit sums.
         */
        private const val DEFAULT_PRICE_VALUE = 0.0
        /**
         * Marks that no staff member was chosen, which lets confirmBooking send a null staff id.
         */
        private const val NO_SELECTED_STAFF_ID = -1
    }
}
