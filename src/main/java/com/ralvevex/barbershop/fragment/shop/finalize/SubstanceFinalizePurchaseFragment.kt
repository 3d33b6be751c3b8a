/*
 * Styles the finalize-purchase screen by overriding the hooks of BaseFinalizePurchaseFragment with
 * a gradient look drawn from menuController. A selected button gets a filled gradient background
 * with white text, and an unselected one gets a gradient outline with black text. The checkboxes
 * and the coupon apply button use the brand colours. Progress is shown by moving the
 * confirm-purchase ViewFlipper forward on start and back on error or success, so each start should
 * be matched by exactly one of those two calls.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFinalizePurchaseSubstanceBinding
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryBlack
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.rectangleCheckbox
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView

class SubstanceFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_finalize_purchase_substance

    /**
     * Lazy, so menuController is read on first use and not at construction; every button style
     * below shares this one gradient.
     */
    private val brandGradientColor by lazy { menuController.brandGradient }

    override val termsAndPrivacyTextColor by lazy { brandColor }

    private val binding by viewBinding<FragmentFinalizePurchaseSubstanceBinding>(FragmentFinalizePurchaseSubstanceBinding::bind)

    override fun setMandatoryFields() {
        // The nested lets mark fields only when both the last-name and email views exist; if
        // either is null, no field is marked, not even phone or first name.
        lastNameTv?.let { lastNameView ->
            emailTv?.let { emailView ->
                showTextViewsAsMandatoryBlack(phoneTv, firstNameTv, lastNameView, emailView)
            }
        }
    }

    override fun selectButton(button: Button) {
        button.background = substanceButtonBg(button.resources, brandGradientColor)
        button.setTextColor(Color.WHITE)
    }

    override fun unSelectButton(button: Button) {
        button.background = substanceButtonStrokeBg(button.resources, brandGradientColor)
        button.setTextColor(Color.BLACK)
    }

    override fun initButtonsBackground() {
        logInBtn?.background = substanceButtonStrokeBg(resources, brandGradientColor)
        (couponView as SubstanceCouponView).setApplyCouponButtonColor(brandGradientColor)
        agreeWithTermsCb?.setButtonDrawable(rectangleCheckbox(requireContext(), brandColor))
        createAccountCb?.setButtonDrawable(rectangleCheckbox(requireContext(), brandColor))
        confirmPurchaseBtn.background = substanceButtonBg(resources, brandGradientColor)
    }

    override fun setProgressStart() {
        // Advances the flipper by one child; the error and success handlers each step back one,
        // which returns to the child shown before start.
        binding.confirmPurchaseViewFlipper.showNext()
    }

    override fun setProgressError() {
        binding.confirmPurchaseViewFlipper.showPrevious()
    }

    override fun setProgressSuccess() {
        binding.confirmPurchaseViewFlipper.showPrevious()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Runs after super.onViewCreated, so it works on the view as the base class left it.
        initSubstanceToolbar(menuController, binding.substanceToolbar, toolbar)
    }

    companion object {

        /**
         * JvmStatic lets Java call newInstance() on the class; no arguments Bundle is set.
         */
        @JvmStatic
        fun newInstance(): SubstanceFinalizePurchaseFragment = SubstanceFinalizePurchaseFragment()
    }
}
