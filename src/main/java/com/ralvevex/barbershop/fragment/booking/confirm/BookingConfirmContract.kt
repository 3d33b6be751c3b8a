/*
 * Declares the MVP contract for booking confirmation, with an abstract Presenter and a View it
 * reports back to. The View receives the results of the confirm and coupon requests, shows
 * progress, the payment panel and payment errors, and also listens for coupon view and payment
 * panel button clicks. The Presenter extends BasePresenter and covers total price text for each
 * style, payment type clicks, coupon application, and running and completing a payment.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.app.Activity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.BookingConfirmResponse
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.view.coupon.BaseCouponView

interface BookingConfirmContract {

    interface View : OnDrawerOptionEnabled, BaseCouponView.OnButtonsClickListener, BasePaymentPanelFragment.OnConfirmButtonClickListener {
        /**
         * Either the error id or the message may be null.
         */
        fun onRequestBookingConfirmError(errorId: Int?, errorMsg: String?)
        fun onRequestBookingConfirmSuccess(response: BookingConfirmResponse)

        fun onRequestApplyCouponError(errorId: Int?, errorMsg: String?)
        fun onRequestApplyCouponSuccess(couponModel: CouponModel)

        fun showConfirmButtonProgress()
        fun updateServices(calendarItem: CalendarItem)
        fun showPaymentPanel(totalPrice: Double, deposit: Double)
        fun showPaymentProviderError()
        fun showStripeDialog(clientSecret: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun getSubstanceTotalPrice(): String
        /**
         * Returns the total as display text. BlueberryBookingConfirmFragment puts this value into
         * its total price view.
         */
        abstract fun getBlueberryTotalPrice(): String
        abstract fun onPaymentTypeClicked(paymentProvider: Int)

        abstract fun onCashButtonClicked()
        abstract fun onCreditCardButtonClicked()
        abstract fun onConfirmButtonClicked(comment: String, couponCode: String)
        /**
         * Carries the comment and coupon text together with the isFull flag chosen in the payment
         * panel.
         */
        abstract fun onPanelConfirmButtonClicked(comment: String, coupon: String, isFull: Boolean)
        abstract fun applyBookingCoupon(couponText: String)
        abstract fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse)
        /**
         * The purchase response is nullable, so this can be called without one.
         */
        abstract fun completeBooking(purchaseResponse: PurchaseResponse?)
    }
}
