/*
 * Shows the booking confirmation screen in the Blueberry style on top of
 * BaseBookingConfirmFragment. The base class drives the screen through initViews, fillViews and
 * updateServices, and this class colours buttons and refreshes the total price text after the base
 * work. The cash and credit card buttons are toggled as a pair: the chosen one is filled with the
 * brand colour and given white text, and the other gets a bordered background and dark text.
 * Payment is handed to a BlueberryPaymentPanelFragment built from the total price and the deposit.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBookingConfirmBlueberryBinding
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BlueberryPaymentPanelFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView
import timber.log.Timber

class BlueberryBookingConfirmFragment : BaseBookingConfirmFragment() {

    companion object {
        val TAG: String = "BlueberryBookingConfirmFragment"

        /**
         * Builds the fragment with an arguments bundle that holds the calendar item as a
         * Parcelable and the staff id as an Int, under these string keys.
         */
        fun newInstance(calendarItem: CalendarItem, selectedStaffId: Int) : BlueberryBookingConfirmFragment {
            return BlueberryBookingConfirmFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
                    putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)
                }
            }
        }
    }

    /**
     * Bound lazily through the viewBinding delegate to the inflated view, so it should only be
     * read between view creation and view destruction.
     */
    private val binding: FragmentBookingConfirmBlueberryBinding by viewBinding(FragmentBookingConfirmBlueberryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    /**
     * The layout named here must contain the views that FragmentBookingConfirmBlueberryBinding
     * expects, since the binding is created over this fragment's view.
     */
    override val layoutRes: Int get() = R.layout.fragment_booking_confirm_blueberry

    override fun initViews(calendarItem: CalendarItem) {
        super.initViews(calendarItem)
        val brandColor = menuController.brandColor
        colorizeButtons(brandColor, confirmBtn)

        // Tints the total time and price icon with a fixed dark grey colour rather than the brand
        // colour.
        binding.ivTotalTimePriceIcon.drawable.colorizeDrawable(
            ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey)
        )
        (couponView as BlueberryCouponView).setApplyCouponButtonColor(brandColor)
    }

    override fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        super.fillViews(calendarItem, selectedStaffId)
        // The total price text is refreshed after the base class fills the views, and again
        // whenever the services change.
        updateTotalPriceView()
    }

    override fun selectCashButton() {
        val brandColor = menuController.brandColor
        // The selected cash button is filled with the brand colour. The credit card button below
        // gets a bordered background in the same colour, so the two buttons always look like
        // opposite states.
        colorizeButtons(brandColor, cashBtn)
        cashBtn.setTextColor(Color.WHITE)

        creditCardBtn.background = blueberryBorderedButtonBg(
            resources = creditCardBtn.resources,
            color = brandColor
        )
        creditCardBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
    }

    override fun selectCreditCardButton() {
        val brandColor = menuController.brandColor
        // Mirrors selectCashButton with the roles swapped: credit card is filled and cash is
        // bordered.
        colorizeButtons(brandColor, creditCardBtn)
        creditCardBtn.setTextColor(Color.WHITE)

        cashBtn.background = blueberryBorderedButtonBg(
            resources = cashBtn.resources,
            color = brandColor
        )
        cashBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
    }

    override fun updateServices(calendarItem: CalendarItem) {
        super.updateServices(calendarItem)
        updateTotalPriceView()
    }

    private fun updateTotalPriceView() {
        // The price view is hidden when the list of available currencies is null or empty.
        totalPriceTv.visibleIf(!menuController.appConfigStorage.availableCurrencies.isEmptyOrNullCollection())
        if (isVisible) {
            totalPriceTv.text = presenter.getBlueberryTotalPrice()
        }
    }

    override fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment {
        return BlueberryPaymentPanelFragment.newInstance(totalPrice, deposit)
    }
}
