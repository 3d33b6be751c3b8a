/*
 * A payment panel variant where each amount is its own button, coloured from the menu's brand
 * colour. newInstance puts both prices into the arguments. The base onViewCreated then runs
 * initViews and selectTotalPrice, and after that this class colours the confirm button. Changing
 * the choice swaps a filled brand-colour style and a bordered style between the two amount
 * buttons.
 */
package com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBookingPaymentPanelBlueberryBinding
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg

class BlueberryPaymentPanelFragment : BasePaymentPanelFragment() {

    companion object {

        /**
         * Prices travel in the arguments bundle rather than constructor parameters because the
         * framework restores arguments when it recreates the fragment.
         */
        fun newInstance(totalPrice: Double, deposit: Double) : BlueberryPaymentPanelFragment {
            val fragment = BlueberryPaymentPanelFragment()
            val bundle = Bundle().apply {
                putDouble(EXTRA_TOTAL_PRICE, totalPrice)
                putDouble(EXTRA_DEPOSIT, deposit)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding : FragmentBookingPaymentPanelBlueberryBinding by viewBinding(FragmentBookingPaymentPanelBlueberryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so initViews and selectTotalPrice have already styled the amount
        // buttons by this point.
        colorizeButtons(menuController.brandColor, btnConfirm)
    }

    override fun initViews(totalPrice: Double, deposit: Double) {
        binding.btnTotalPrice.apply {
            // The button text is the localized label, one space, then the amount formatted with
            // the menu's currency.
            text = getString(R.string.BOOKING_TOTAL_PRICE) + ' ' + formatPrice(menuController.currency, totalPrice)
            setOnClickListener {
                onTotalPriceClicked()
            }
        }
        binding.btnDeposit.apply {
            // The button is hidden only when the deposit is exactly 0.0. Its text and click
            // listener are still set, so showing it later needs no more setup.
            visibleIf(deposit != 0.0)
            text = getString(R.string.BOOKING_DEPOSIT) + ' ' + formatPrice(menuController.currency, deposit)
            setOnClickListener {
                onDepositClicked()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_payment_panel_blueberry

    /**
     * The chosen amount gets white text on the brand colour, and the other gets a bordered
     * background with dark blue-grey text. Both buttons are restyled each time, so exactly one
     * looks filled whatever the earlier state.
     */
    override fun selectTotalPrice() {
        val brandColor = menuController.brandColor
        binding.btnTotalPrice.apply {
            colorizeButtons(brandColor, this)
            setTextColor(Color.WHITE)
        }
        binding.btnDeposit.apply {
            background = blueberryBorderedButtonBg(resources, brandColor)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
        }
    }

    /**
     * Mirrors selectTotalPrice with the roles swapped, so taps on either button in any order leave
     * one filled and one bordered.
     */
    override fun selectDeposit() {
        val brandColor = menuController.brandColor
        binding.btnDeposit.apply {
            colorizeButtons(brandColor, this)
            setTextColor(Color.WHITE)
        }
        binding.btnTotalPrice.apply {
            background = blueberryBorderedButtonBg(resources, brandColor)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
        }
    }
}
