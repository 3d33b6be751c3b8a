/*
 * A payment panel variant where each amount is a clickable container with a label and a value,
 * with backgrounds built from the menu's brand gradient. newInstance stores both prices in the
 * arguments. The base onViewCreated then runs initViews and selectTotalPrice, and after that this
 * class gives the confirm button the gradient fill. Changing the choice swaps the filled and
 * stroked gradient backgrounds between the two containers, along with white or dark blue-grey text
 * for their labels and values.
 */
package com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBookingPaymentPanelSubstanceBinding
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstancePaymentPanelFragment : BasePaymentPanelFragment() {

    companion object {

        /**
         * Same argument layout as the other variant: both prices are stored with putDouble under
         * the base class keys.
         */
        fun newInstance(totalPrice: Double, deposit: Double) : SubstancePaymentPanelFragment {
            val fragment = SubstancePaymentPanelFragment()
            val bundle = Bundle().apply {
                putDouble(EXTRA_TOTAL_PRICE, totalPrice)
                putDouble(EXTRA_DEPOSIT, deposit)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding : FragmentBookingPaymentPanelSubstanceBinding by viewBinding(FragmentBookingPaymentPanelSubstanceBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirm button gets the same filled gradient background as the selected container,
        // so the two match.
        btnConfirm.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun initViews(totalPrice: Double, deposit: Double) {
        binding.apply {
            // Only the values are set here; the label texts come from the layout.
            tvTotalPriceValue.text = formatPrice(menuController.currency, totalPrice)
            // The deposit container is hidden only for a deposit of exactly 0.0. Its value text
            // and click listener are still set either way.
            containerDeposit.visibleIf(deposit != 0.0)
            tvDepositValue.text = formatPrice(menuController.currency, deposit)

            // The whole container is the touch target, not just the label or the value text.
            containerTotalPrice.setOnClickListener {
                onTotalPriceClicked()
            }

            containerDeposit.setOnClickListener {
                onDepositClicked()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_payment_panel_substance

    /**
     * The total-price container gets the filled gradient with white label and value, and the
     * deposit container gets the stroked gradient with dark blue-grey text. All four text views
     * are restyled each time, so the result doesn't depend on the previous selection.
     */
    override fun selectTotalPrice() {
        val brandGradient = menuController.brandGradient
        binding.apply {
            containerDeposit.background = substanceButtonStrokeBg(resources, brandGradient)
            containerTotalPrice.background = substanceButtonBg(resources, brandGradient)
            tvDepositLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
            tvDepositValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
            tvTotalPriceLabel.setTextColor(Color.WHITE)
            tvTotalPriceValue.setTextColor(Color.WHITE)
        }
    }

    /**
     * Mirrors selectTotalPrice with the two containers swapped, so repeated taps on either one
     * keep exactly one container filled.
     */
    override fun selectDeposit() {
        val brandGradient = menuController.brandGradient
        binding.apply {
            containerDeposit.background = substanceButtonBg(resources, brandGradient)
            containerTotalPrice.background = substanceButtonStrokeBg(resources, brandGradient)
            tvDepositLabel.setTextColor(Color.WHITE)
            tvDepositValue.setTextColor(Color.WHITE)
            tvTotalPriceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
            tvTotalPriceValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark_blue_grey))
        }
    }
}
