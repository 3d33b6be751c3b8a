/*
 * Substance-themed version of the booking confirmation screen. It extends the shared confirm
 * fragment and reuses its views, presenter and menu controller. The confirm, cash, card and
 * coupon-apply buttons are painted with the controller's brandGradient. After the base
 * implementation runs, both fillViews and updateServices replace the total price text with the
 * presenter's getSubstanceTotalPrice result. The payment panel and layout are swapped for
 * substance versions.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.SubstancePaymentPanelFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceBookingConfirmFragment : BaseBookingConfirmFragment() {

    private val substanceToolbar : SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Passes both the substance toolbar layout and the inherited toolbar, so the toolbar setup
        // can work with both views.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun initViews(calendarItem : CalendarItem) {
        super.initViews(calendarItem)
        val firstColor = menuController.brandGradient
        // The coupon view cast on the next line assumes this layout inflates a
        // SubstanceCouponView; any other type throws ClassCastException.
        confirmBtn.background = resources.substanceButtonBg(firstColor)
        (couponView as SubstanceCouponView).setApplyCouponButtonColor(firstColor)
    }

    override fun fillViews(calendarItem : CalendarItem, selectedStaffId : Int) {
        super.fillViews(calendarItem, selectedStaffId)
        // Runs after super, so whatever total text the base class set is overwritten with the
        // substance-formatted price.
        totalPriceTv.text = presenter.getSubstanceTotalPrice()
    }

    override fun selectCashButton() {
        // The selected method gets the filled gradient background with white text, and the other
        // gets the stroke-only background with dark text; selectCreditCardButton applies the same
        // pair the other way round.
        val firstColor = menuController.brandGradient
        creditCardBtn.background = creditCardBtn.resources.substanceButtonStrokeBg(firstColor)
        creditCardBtn.setTextColor(ContextCompat.getColor(creditCardBtn.context!!, R.color.text_dark_blue_grey))

        cashBtn.background = cashBtn.resources.substanceButtonBg(firstColor)
        cashBtn.setTextColor(Color.WHITE)
    }

    override fun selectCreditCardButton() {
        val firstColor = menuController.brandGradient
        creditCardBtn.background = creditCardBtn.resources.substanceButtonBg(firstColor)
        creditCardBtn.setTextColor(Color.WHITE)

        cashBtn.background = cashBtn.resources.substanceButtonStrokeBg(firstColor)
        cashBtn.setTextColor(ContextCompat.getColor(cashBtn.context!!, R.color.text_dark_blue_grey))
    }

    override fun updateServices(calendarItem : CalendarItem) {
        super.updateServices(calendarItem)
        // Same overwrite as in fillViews, so the total stays substance-formatted after the service
        // list changes.
        totalPriceTv.text = presenter.getSubstanceTotalPrice()
    }

    /**
     * The substance payment panel is used for this theme and receives the total and deposit
     * unchanged.
     */
    override fun getPaymentPanelInstance(totalPrice : Double, deposit : Double) : BasePaymentPanelFragment =
            SubstancePaymentPanelFragment.newInstance(totalPrice, deposit)

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_booking_confirm_substance

    companion object {
        val TAG : String = SubstanceBookingConfirmFragment::class.java.simpleName

        fun newInstance(calendarItem : CalendarItem, selectedStaffId : Int) : SubstanceBookingConfirmFragment {
            val fragment = SubstanceBookingConfirmFragment()
            val args = Bundle()
            // These argument keys are literal strings, repeated in the violet variant's
            // newInstance.
            args.putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
            args.putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)

            fragment.arguments = args
            return fragment
        }
    }
}
