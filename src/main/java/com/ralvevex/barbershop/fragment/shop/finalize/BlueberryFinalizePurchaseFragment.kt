/*
 * A Blueberry-styled finalize-purchase screen that gives the base fragment its layout, colors and
 * the hooks for mandatory fields, button selection and purchase progress. Selected buttons are
 * filled with the brand color and white text. Unselected buttons get a brand-colored bordered
 * background with black text. The confirm button also serves as the progress indicator, and the
 * three progress overrides forward straight to it.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFinalizePurchaseBlueberryBinding
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryRed
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.roundCheckbox
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView
import kotlin.jvm.JvmStatic

class BlueberryFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    private val binding by viewBinding(FragmentFinalizePurchaseBlueberryBinding::bind)

    override val layoutId = R.layout.fragment_finalize_purchase_blueberry

    /**
     * Lazy because requireContext works only once the fragment is attached, so the color is
     * resolved on first use.
     */
    private val unselectedColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.blueberry_black)
    }
    override val termsAndPrivacyTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.violet_green)
    }

    override fun setMandatoryFields() {
        // The elvis returns run before the call, so if lastNameTv or emailTv is null no field is
        // marked at all, not even phoneTv or firstNameTv.
        showTextViewsAsMandatoryRed(phoneTv, firstNameTv, lastNameTv ?: return,
            emailTv ?: return)
    }

    override fun selectButton(button: Button) {
        with(button) {
            colorizeButtons(brandColor, this)
            setTextColor(Color.WHITE)
        }
    }

    override fun unSelectButton(button: Button) {
        with(button) {
            background = blueberryBorderedButtonBg(resources, brandColor)
            setTextColor(unselectedColor)
        }
    }

    override fun initButtonsBackground() {
        logInBtn?.colorizeBackgroundStroke(brandColor)
        (couponView as BlueberryCouponView).setApplyCouponButtonColor(brandColor)

        // Both checkboxes get a round drawable tinted with the menu controller's brand color; null
        // checkboxes are skipped.
        agreeWithTermsCb?.buttonDrawable = roundCheckbox(requireContext(), menuController.brandColor)
        createAccountCb?.buttonDrawable = roundCheckbox(requireContext(), menuController.brandColor)

        with(binding.confirmPurchaseButton) {
            // Indeterminate mode lets the button show a running progress state without a
            // percentage value.
            setIndeterminateProgressMode(true)
            setFilledStyle(menuController.brandColor)
        }
    }

    override fun setProgressStart() = binding.confirmPurchaseButton.setProgressStart()

    override fun setProgressError() = binding.confirmPurchaseButton.setProgressError()

    override fun setProgressSuccess() = binding.confirmPurchaseButton.setProgressSuccess()

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Styles the toolbar and status bar only after the base class's onViewCreated has
        // returned.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    companion object {

        @JvmStatic
        fun newInstance() = BlueberryFinalizePurchaseFragment()
    }

}
