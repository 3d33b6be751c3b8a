/*
 * Styles the finalize-purchase screen by overriding the hooks of BaseFinalizePurchaseFragment with
 * fixed violet-green and grey colour resources plus the brand colour. Selection is shown by
 * recolouring the parts of the button in place, not by swapping drawables. The login and confirm
 * buttons take the brand colour, and the checkboxes take violet green. After the base class sets
 * up the payment-provider list, a violet divider is added to it. Progress moves the
 * confirm-purchase ViewFlipper forward on start and back on error or success.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFinalizePurchaseVioletBinding
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryBlack
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.colorizeButtonComponentsBg
import com.ralvevex.barbershop.util.stylefactory.rectangleCheckbox

class VioletFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_finalize_purchase_violet

    /**
     * Lazy because requireContext() throws before the fragment is attached; the colour is resolved
     * once, on first use.
     */
    private val selectedColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.violet_green)
    }

    private val unselectedColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.battleship_grey_text)
    }

    /**
     * Resolves the same colour resource as selectedColor, held in its own lazy.
     */
    override val termsAndPrivacyTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.violet_green)
    }

    private val binding by viewBinding<FragmentFinalizePurchaseVioletBinding>(FragmentFinalizePurchaseVioletBinding::bind)

    override fun setMandatoryFields() {
        lastNameTv?.let { lastNameView ->
            emailTv?.let { emailView ->
                showTextViewsAsMandatoryBlack(phoneTv, firstNameTv, lastNameView, emailView)
            }
        }
    }

    override fun selectButton(button: Button) {
        // Selected passes violet green to the first two colour arguments and white to the third;
        // unSelectButton passes white first and grey to the other two, so the two states invert.
        button.colorizeButtonComponentsBg(selectedColor, selectedColor, Color.WHITE)
    }

    override fun unSelectButton(button: Button) {
        button.colorizeButtonComponentsBg(Color.WHITE, unselectedColor, unselectedColor)
    }

    override fun initButtonsBackground() {
        // The login button gets only a brand-colour stroke, while the confirm button gets a filled
        // brand-colour shape.
        logInBtn?.colorizeBackgroundStroke(brandColor)
        confirmPurchaseBtn.colorizeBackgroundShape(brandColor)
        agreeWithTermsCb?.setButtonDrawable(rectangleCheckbox(requireContext(), selectedColor))
        createAccountCb?.setButtonDrawable(rectangleCheckbox(requireContext(), selectedColor))
    }

    override fun setProgressStart() {
        // Steps the flipper forward one child; the error and success handlers step back one.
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
        // Runs after super.onViewCreated, so the toolbar and status bar are styled on the view the
        // base class set up.
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun initPaymentProviderRecycler() {
        // Super runs first so the base setup of rvPaymentTypes is done before the divider is
        // added; each call adds another decoration, so calling this twice would stack dividers.
        super.initPaymentProviderRecycler()
        rvPaymentTypes.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(requireContext(),
                R.drawable.recycler_payment_methods_divider_violet)))
    }

    companion object {

        /**
         * JvmStatic exposes newInstance() to Java on the class itself; no arguments Bundle is set.
         */
        @JvmStatic
        fun newInstance(): VioletFinalizePurchaseFragment = VioletFinalizePurchaseFragment()
    }
}
