/*
 * Runs the food and beverage checkout screen on top of BaseFinalizePurchaseFragment by filling in
 * its hooks for prices, payment provider choice, coupon entry, delivery field visibility and the
 * progress, error and success states. onViewCreated runs the base setup first and then wires the
 * listeners, delivery adapter, brand colours and toolbar. A coupon chosen in the dialog comes back
 * through onApplyCouponSuccess into setupCoupon, and clearing it resets pricing with an empty
 * discount list. When a purchase request succeeds, Stripe card payments pass through
 * StripePaymentDialog before the success state, other payments go straight to success, and request
 * errors show the error state.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.databinding.ComponentBeverageAddressContainerBinding
import com.ralvevex.barbershop.databinding.FragmentCheckoutBeverageBinding
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchasePaymentType
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.setBackgroundTint
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

class FoodBeverageFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    /**
     * Every UI method reads this binding, so each one depends on the fragment's view having been
     * created.
     */
    private val binding: FragmentCheckoutBeverageBinding by viewBinding(FragmentCheckoutBeverageBinding::bind)

    override val layoutId: Int = R.layout.fragment_checkout_beverage

    /**
     * Delivery clicks trigger nothing extra on this screen.
     */
    override val onDeliveryClickListener: () -> Unit = {}

    override var termsAndPrivacyTextColor = 0

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(root, savedInstanceState)

            initClickListeners()
            deliveryAddressContainer.setDeliveryAdapter(menuController.appConfigStorage.deliveryProviders.orEmpty())
            deliveryAddressContainer.initBrandColor(menuController.brandColor)
            // The coupon group is shown only while the coupon button is hidden, so one of the two
            // is visible, the same pairing that hideCouponButton keeps.
            couponViewGroup.visibleIf(!couponButton.isVisible)
            initBrandColor(menuController.brandColor)
            initToolbar()
        }
    }

    override fun initPrice(shippingCost: Double) {
        super.initPrice(shippingCost)

        with(binding) {
            val currency = menuController.currency
            // The product price sums totalPrice for each cart item in the current currency id. For
            // example, items costing 3.0 and 4.5 show as 7.5 in that currency.
            productPriceTextView.text = formatPrice(currency, cart.sumOf { it.totalPrice(currency.id) })
            deliveryPriceTv.text = formatPrice(currency, shippingCost)
        }
    }

    private fun initToolbar() {
        menuController.initActionBar(toolbar)
        toolbar.setTitle(R.string.CHECKOUT)
    }

    private fun initBrandColor(color: Int) {
        with(binding) {
            productPriceTextView.setTextColor(color)
            deliveryPriceTv.setTextColor(color)
            subtotalPriceTv.setTextColor(color)
            discountPriceTv.setTextColor(color)
            totalPriceTv.setTextColor(color)
            confirmPurchaseBtn.setBackgroundTint(menuController.brandColor)
            firstNameTil.setActionControlColor(color)
            lastNameTil.setActionControlColor(color)
            emailTil.setActionControlColor(color)
            phoneTil.setActionControlColor(color)
            paymentProviderLayout.setActionControlColor(color)
        }
    }

    override fun initPaymentProviderRecycler() = with(binding) {
        paymentProviderSpinner.setAdapter(
            ArrayAdapter(
                paymentProviderSpinner.context,
                R.layout.item_spinner_beverage,
                menuController.appConfigStorage.appSettings.paymentProviders.map { it.name },
            )
        )
        // Assigns an empty filter array, which removes any input filters on this view.
        paymentProviderSpinner.filters = arrayOf<InputFilter>()
        paymentProviderSpinner.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position).toString()
            // The provider is found by its display name, and the first match wins if names repeat.
            // A name with no match falls back to the value of NONE.
            paymentProvider = menuController.appConfigStorage.appSettings.paymentProviders.firstOrNull {
                it.name == name
            }?.type?.value() ?: PaymentProviderType.NONE.value()
        }
    }

    private fun initClickListeners() = with(binding) {
        couponButton.setOnClickListener {
            lifecycleActivity?.supportFragmentManager?.let {
                // The dialog receives the success callback, the cart item ids and the shop
                // repository. Nothing opens if the activity or its fragment manager is null.
                FoodBeverageCouponDialogFragment.newInstance(::onApplyCouponSuccess, cart.map { it.id }, menuController.shopRepository).show(
                    it,
                    FoodBeverageCouponDialogFragment.TAG,
                )
            }
        }

        // Shows the coupon button again and empties the code, so getCouponCode then returns an
        // empty string. It also passes an empty discount list with 0.0 to reset the prices.
        clearCouponButton.setOnClickListener {
            hideCouponButton(false)
            couponTextView.text = ""
            onGetDiscountedProductsSuccess(emptyList(), 0.0)
        }

        paymentTypeRadioGroup.apply {
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // The provider selector is visible only for card payment and hidden for cash.
                    R.id.pay_card_btn -> paymentProviderLayout.visible()
                    R.id.pay_cash_btn -> paymentProviderLayout.gone()
                }
            }

            // The listener fires only on later changes, so this line sets the starting visibility
            // from the current state of the card button.
            paymentProviderLayout.visibleIf(findViewById<RadioButton>(R.id.pay_card_btn).isChecked)
        }
    }

    private fun onApplyCouponSuccess(couponText: String, coupon: CouponModel) {
        // Keeps the soft keyboard hidden once the coupon dialog has returned a result.
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        hideCouponButton(true)
        binding.couponTextView.text = couponText
        setupCoupon(coupon)
    }

    /**
     * The code sent with the purchase is whatever the coupon text view shows, which is empty after
     * clearing.
     */
    override fun getCouponCode(): String
        = binding.couponTextView.text.toString()

    private fun hideCouponButton(hide: Boolean) = with(binding) {
        couponButton.visibleIf(!hide)
        couponViewGroup.visibleIf(hide)
    }

    override fun setMandatoryFields() = Unit

    /**
     * Binds the first child of the delivery container as the address component, so that container
     * must already hold a child. The address fields follow isDeliverySelected, while the phone
     * field is always shown.
     */
    override fun animateDeliveryAddressVisibility() = with(ComponentBeverageAddressContainerBinding.bind(binding.deliveryAddressContainer.getChildAt(0))) {
        deliveryCompanyContainer.visibleIf(isDeliverySelected())
        countryInputLayout.visibleIf(isDeliverySelected())
        zipCodeInputLayout.visibleIf(isDeliverySelected())
        cityInputLayout.visibleIf(isDeliverySelected())
        phoneTil.visibleIf(true)
        addressInputLayout.visibleIf(isDeliverySelected())
    }

    /**
     * Hides the form, toolbar and button and shows only the status views while the transaction is
     * processing.
     */
    override fun setProgressStart() = with(binding) {
        statusImageView.visible()
        rootViewContainer.gone()
        toolbar.gone()
        confirmPurchaseButton.gone()
        statusTitleTextView.visible()
        statusTitleTextView.setText(R.string.processing_transaction)
        statusTextView.visible()
        statusTextView.setText(R.string.open_bank_application)
    }

    /**
     * Builds on the views left visible by setProgressStart and changes only the image, texts and
     * button. The button then navigates back to the shop category.
     */
    override fun setProgressError() = with(binding) {
        statusImageView.setImageResource(R.drawable.img_error_beverage)
        statusTitleTextView.setText(R.string.ERROR)
        confirmPurchaseButton.visible()
        confirmPurchaseButton.setText(R.string.return_to_store)
        confirmPurchaseButton.setOnClickListener {
            menuController.navigationController.goShopCategory()
        }
        statusTextView.setText(R.string.something_was_wrong)
    }

    /**
     * The success button hands completion to PaymentCompletionHelper instead of navigating
     * directly.
     */
    override fun setProgressSuccess() = with(binding) {
        statusImageView.setImageResource(R.drawable.img_success_beverage)
        statusTitleTextView.setText(R.string.congrats)
        confirmPurchaseButton.visible()
        confirmPurchaseButton.setText(R.string.return_to_store)
        confirmPurchaseButton.setOnClickListener {
            PaymentCompletionHelper.onPurchaseCompleted(menuController)
        }
        statusTextView.setText(R.string.thank_for_purchasing)
    }

    /**
     * Assumes the button is a RadioButton, so the cast throws for any other Button.
     */
    override fun selectButton(button: Button) {
        (button as RadioButton).isChecked = true
    }

    override fun unSelectButton(button: Button) {
        (button as RadioButton).isChecked = false
    }

    override fun initButtonsBackground() = Unit

    override fun onRequestMakePurchaseError(errorId: Int?, errorMsg: String) = setProgressError()

    override fun onRequestMakePurchaseSuccess(response: PurchaseResponse) {
        // Stores the response before branching so that both paths can read it.
        this.response = response
        // The Stripe dialog appears only when the provider is Stripe and the payment type is
        // credit card. Any other combination counts as done at once.
        if (paymentProvider == PaymentProviderType.STRIPE.value() && paymentType == PurchasePaymentType.CREDIT_CARD) {
            lifecycleActivity?.supportFragmentManager?.let { manager ->
                StripePaymentDialog.newInstance(
                    response.redirectUrl,
                    appSettings.stripePublishableKey,
                    { setProgressSuccess() },
                    { exception ->
                        setProgressError()
                        // Uses an empty message when the exception has none, and skips the toast
                        // if the fragment has no context.
                        context?.let { context -> showToast(context, exception.message ?: "", ToastType.ERROR) }
                    },
                ).show(manager, "StripePaymentDialog")
            }
        } else {
            setProgressSuccess()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): FoodBeverageFinalizePurchaseFragment = FoodBeverageFinalizePurchaseFragment()
    }
}
