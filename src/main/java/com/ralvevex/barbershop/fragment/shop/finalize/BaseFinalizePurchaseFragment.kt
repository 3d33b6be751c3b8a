/*
 * Runs a checkout screen. It gathers contact details, a delivery method and provider, a payment
 * method and provider and an optional coupon, and it keeps the subtotal, shipping, discount and
 * total labels up to date. onCreate reads settings and account state from the host activity.
 * onViewCreated then builds the presenter, the filtered delivery providers, the dialogs, the
 * views, the listeners and the validators, and registers a local broadcast receiver. The confirm
 * button validates the form, fills a PurchaseRequestBuilder and, after schedule and provider
 * checks, sends the request through the presenter. The presenter's callbacks and the broadcasts
 * then lead to a Stripe dialog, a feedback popup or completion. deliveryType, paymentType,
 * paymentProvider, selectedDeliveryProvider, shippingPrice and valueDiscount are shared state, and
 * initPrice reads all of them.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.animation.LayoutTransition
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.finalize.deliveryprovider.DeliveryProviderDialogFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackShowPlace
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.settings.deliveryprovider.minPriceForFreeShipping
import com.ralvevex.barbershop.model.settings.deliveryprovider.minimumPriceForThisShipping
import com.ralvevex.barbershop.model.settings.deliveryprovider.shippingPrice
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.CouponType
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseRequestBuilder
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.DeliveryInfo
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.DeliveryType
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchasePaymentType
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.model.tool.isOpenNow
import com.ralvevex.barbershop.recycler.adapter.payment.ShopPaymentTypeAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.DiscountedProductRecyclerAdapter
import com.ralvevex.barbershop.util.getCountryName
import com.ralvevex.barbershop.util.getUserCountry
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.formatDiscountedPrice
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.setTermsLabelLinkSpan
import com.ralvevex.barbershop.util.showFeedbackPopup
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.CellPhoneValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.NotSelectedCheckboxValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.coupon.BaseCouponView
import com.ralvevex.barbershop.view.deliveryaddress.BaseDeliveryAddressContainer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * Subclasses supply the layout, the terms text color, the mandatory-field setup, button
 * backgrounds and selection styling, and the three progress states used while a purchase request
 * runs.
 */
abstract class BaseFinalizePurchaseFragment : BaseFragment(), FinalizePurchaseContract.View {

    /**
     * Assigned in onCreate by casting the host activity to MenuActivity, so any member that
     * touches it, including the lazy cart and template checks, must not run before onCreate.
     */
    protected lateinit var menuController: MenuController

    /**
     * Built in initValidators from the phone, first name, last name and email fields, and checked
     * by areAllFieldsValid.
     */
    private lateinit var userInfoValidator: ValidationHelper

    /**
     * Assigned only when the layout has both agreeWithTermsCb and tvWithErrorMsg;
     * areAllFieldsValid reads it only for templates that are neither food & beverage nor fashion.
     */
    protected lateinit var agreeTermsValidator: NotSelectedCheckboxValidator

    private lateinit var finalizePresenter: FinalizePurchasePresenter

    protected lateinit var appSettings: AppSettings
    private lateinit var accountManager: AccountManager
    /**
     * Copied from the selected provider in initShippingPrice and read by initPrice to decide
     * whether shipping becomes free.
     */
    private var isMinimumPriceEnabled: Boolean = false
    private var minPriceForFreeShipping: Double = 0.0
    /**
     * Last computed shipping cost, kept between calls so that pickup selection, coupon repricing
     * and discount updates can reuse it.
     */
    private var shippingPrice: Double = 0.0
    /**
     * Total coupon discount from onGetDiscountedProductsSuccess; initPrice shows the discount row
     * only while this is non-zero.
     */
    private var valueDiscount: Double = 0.0
    /**
     * Filled by onRequestFeedbackQuestionsSuccess: the BEFORE model is shown right away and the
     * AFTER model after a successful purchase.
     */
    private var beforeFeedbackQuestions: FeedbackModel? = null
    private var afterFeedbackQuestions: FeedbackModel? = null
    /**
     * Wraps both the purchase error handling and finishPurchase.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100L)

    /**
     * Read in onCreate and refreshed by the login broadcast; it controls login controls, address
     * prefill and the feedback request.
     */
    protected var isAccountExist = false
    /**
     * Set in onRequestMakePurchaseSuccess; finishPurchase reads it, so finishing must only happen
     * after a successful purchase response.
     */
    protected lateinit var response: PurchaseResponse
    /**
     * Fetched from the cart manager on first access and then kept for the fragment's lifetime;
     * pricing, provider filtering, coupons and the request all use this list.
     */
    protected val cart: List<ProductModel> by lazy { menuController.productCartManager.cart() }
    /**
     * Created only in onAddPaymentInfoClicked; requestMakePurchase, also reached from the finalize
     * broadcast, fails if it runs before that.
     */
    private lateinit var purchaseRequestBuilder: PurchaseRequestBuilder
    /**
     * Stays NOT_SELECTED only if neither cash nor card is enabled; initPaymentMethods and the two
     * payment buttons change it.
     */
    protected var paymentType = PurchasePaymentType.NOT_SELECTED
    /**
     * A value of -1 means no provider. It is set from the first configured provider or from the
     * adapter callback, and confirmPurchase refuses card payment while it is negative.
     */
    protected var paymentProvider: Int = -1
    /**
     * Chosen by initDeliveryOptionsView and changed by the two delivery buttons;
     * isDeliverySelected is the only reader.
     */
    private var deliveryType = DeliveryType.NOT_SELECTED
    protected var brandColor: Int = -1
    /**
     * Assigned by initDeliveryProviders in onViewCreated before the provider dialog is created
     * from it.
     */
    protected lateinit var providers: List<DeliveryProvider>
    private lateinit var deliveryProviderDialogFragment: DeliveryProviderDialogFragment
    /**
     * Null while picking up in store, which makes initShippingPrice charge nothing;
     * initPurchaseDelivery requires it to be non-null.
     */
    protected var selectedDeliveryProvider: DeliveryProvider? = null

    private lateinit var logInDialogFragment: BaseLoginDialogFragment

    /**
     * Lazy because menuController only exists after onCreate.
     */
    private val isNotFoodAndBeverageTemplate: Boolean by lazy {
        menuController.shopTemplate !is FoodBeverageShopTemplate
    }

    private val isNotFashionTemplate: Boolean by lazy {
        menuController.shopTemplate !is FashionShopTemplate
    }

    override fun getPresenter(): FinalizePurchasePresenter
        = finalizePresenter

    /**
     * Views bound with optionalView are nullable because a subclass layout may leave them out, so
     * each use is a null-safe call.
     */
    protected val toolbar: Toolbar by view(R.id.toolbar)

    protected val rootLayout: ViewGroup by view(R.id.root_view_container)

    protected val logInBtn: Button? by optionalView(R.id.log_in_btn)
    protected val dividerAfterLogInBtn: View? by optionalView(R.id.dividerAfterLogInBtn)
    protected val phoneTv: TextView by view(R.id.phoneLabelTv)
    protected val phoneTil: TextInputLayout by view(R.id.phone_input_layout)
    /**
     * Bound to the same view id as phoneTv.
     */
    protected val phone: TextView by view(R.id.phoneLabelTv)
    protected val phoneEt: TextInputEditText by view(R.id.phone_et)
    protected val firstNameTv: TextView by view(R.id.firstNameLabelTv)
    protected val firstNameTil: TextInputLayout by view(R.id.first_name_input_layout)
    protected val firstNameEt: TextInputEditText by view(R.id.first_name_et)
    protected val lastNameTv: TextView? by optionalView(R.id.lastNameLabelTv)
    protected val lastNameTil: TextInputLayout by view(R.id.last_name_input_layout)
    protected val lastNameEt: TextInputEditText by view(R.id.last_name_et)
    protected val emailTv: TextView? by optionalView(R.id.emailLabelTv)
    protected val emailTil: TextInputLayout by view(R.id.email_input_layout)
    protected val emailEt: TextInputEditText by view(R.id.email_et)

    private val deliveryMethodContainer: View by view(R.id.delivery_method_container)
    private val pickFromStoreBtn: Button by view(R.id.pick_from_store_btn)
    private val deliverToHomeBtn: Button by view(R.id.deliver_to_home_btn)
    private val payCashBtn: Button by view(R.id.pay_cash_btn)

    private val payCardBtn: Button by view(R.id.pay_card_btn)
    protected val rvPaymentTypes: RecyclerView by view(R.id.rv_payment_types)
    /**
     * Holds the card payment provider list; it is shown with card payment and hidden with cash.
     */
    private val paymentTypeContainer: View? by optionalView(R.id.paymentTypeRadioButton)

    private val commentEt: EditText? by optionalView(R.id.comment_et)

    private val subTotalPriceTv: TextView by view(R.id.subtotal_price_tv)
    private val deliveryTitleTv: TextView by view(R.id.delivery_title)
    private val deliveryPriceTv: TextView by view(R.id.deliveryPriceTv)
    private val discountTitleTv: TextView by view(R.id.discount_title_tv)
    private val discountPriceTv: TextView by view(R.id.discount_price_tv)
    private val discountedProductsRv: RecyclerView? by optionalView(R.id.discounted_product_list_recycler)
    private val totalPriceTv: TextView by view(R.id.total_price_tv)
    protected val couponView: BaseCouponView? by optionalView(R.id.coupon_view)

    protected val deliveryAddressContainer: BaseDeliveryAddressContainer? by optionalView(R.id.delivery_address_container)

    protected val createAccountCb: AppCompatCheckBox? by optionalView(R.id.create_account)
    protected val tvWithErrorMsg: TextView? by optionalView(R.id.tv_with_error_msg)
    protected val agreeWithTermsCb: AppCompatCheckBox? by optionalView(R.id.agree_with_terms_cb)
    protected val agreeWithTermsTv: TextView? by optionalView(R.id.agree_with_terms_tv)

    /**
     * Starts the whole submit path through onAddPaymentInfoClicked.
     */
    protected val confirmPurchaseBtn: View by view(R.id.confirmPurchaseButton)

    /**
     * Inflated by onCreateView; it must contain every view bound with view() above, or those
     * accesses fail.
     */
    protected abstract val layoutId: Int

    protected abstract val termsAndPrivacyTextColor: Int

    /**
     * Captures the host-activity state that the rest of the fragment reads; the options menu is
     * enabled so onPrepareOptionsMenu can hide the activity's menu group.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        menuController = lifecycleActivity as MenuActivity
        appSettings = menuController.appConfigStorage.appSettings
        accountManager = menuController.accountManager
        brandColor = menuController.brandColor
        isAccountExist = accountManager.accountExists
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * The order matters here. The presenter must exist before the feedback request. Providers must
     * be filtered before the provider dialog is built. The dialog must exist before initViews,
     * because initViews may already open it through initDeliveryMethods.
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
        // Resize mode makes the window shrink the layout when the keyboard opens, so the lower
        // form fields stay reachable.
        lifecycleActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (isNotFashionTemplate) {
            toolbar.title = getString(R.string.CHECK_OUT)
        }
        finalizePresenter = FinalizePurchasePresenter(this, menuController)
        // Feedback questions are requested only for a logged-in account and only when purchase
        // feedback is enabled in settings.
        if (isAccountExist && appSettings.hasPurchaseFeedback) {
            finalizePresenter.requestFeedbackQuestions(FeedbackTarget.PURCHASE)
        }
        initDeliveryProviders()
        deliveryProviderDialogFragment = DeliveryProviderDialogFragment.newInstance(
            providers as ArrayList<DeliveryProvider>,
            onDeliveryChangedListener
        )
        // The shop template chooses which login dialog to show.
        logInDialogFragment = menuController.shopTemplate.createLoginDialogFragment()
        initViews()
        initOnClickListeners()
        initValidators()
        // For these templates the terms label gets link spans for the terms file, and the !! means
        // their layouts must contain agreeWithTermsTv.
        if (isNotFoodAndBeverageTemplate and isNotFashionTemplate) {
            setTermsLabelLinkSpan(
                agreeWithTermsTv!!,
                lifecycleActivity!!.supportFragmentManager,
                menuController.appConfigStorage.termsOfUserFileName,
                menuController.appConfigStorage.termsOfUse?.text,
                menuController.navigationController
            )
        }
        // The receiver listens only for the three actions in filter, and RECEIVER_NOT_EXPORTED
        // limits it to broadcasts from this app.
        context?.let {
            // Paired with unregisterReceiver in onDestroyView.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Unregisters on view destruction so a recreated view does not register a second receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(receiver)
    }

    /**
     * Keeps the providers that have shipment prices and whose minimum order, in the current
     * currency, is at most the cart total. For example, with a cart of 40 a provider with a
     * minimum of 50 is dropped, a provider with a minimum of 30 is kept, and a provider with null
     * shipmentPrices is always dropped. A null provider list yields an empty list.
     */
    private fun initDeliveryProviders() {
        val currencyId = menuController.currency.id
        val totalPrice = cart.map { it.totalPrice(currencyId) }.sum()
        providers = menuController.appConfigStorage.deliveryProviders.orEmpty().filter { provider ->
            provider.shipmentPrices?.let {
                val minimumPriceForThisShipping = provider.minimumPriceForThisShipping(currencyId)
                minimumPriceForThisShipping <= totalPrice
            } ?: false
        }
    }

    /**
     * The steps run in order: profile data and visibility first, then the delivery setup (which
     * sets deliveryType and prices the order), then mandatory fields, the payment method defaults
     * and the provider list.
     */
    private fun initViews() {
        initProfileData()
        initViewsVisibility()
        initButtonsBackground()
        initDeliveryOptionsView()
        setMandatoryFields()
        initPaymentMethods()
        initPaymentProviderRecycler()
        agreeWithTermsTv?.let { setTermsLabelLinkSpan(it, childFragmentManager) }
        // Animates size changes of the root layout when the form expands or collapses, if the
        // layout defines a transition.
        rootLayout.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    protected abstract fun setMandatoryFields()

    /**
     * The login button, its divider and the create-account box only show for guests; they run
     * again after a login broadcast.
     */
    private fun initViewsVisibility() {
        logInBtn?.visibleIf(!isAccountExist)
        dividerAfterLogInBtn?.visibleIf(!isAccountExist)
        createAccountCb?.visibleIf(!isAccountExist)
    }

    /**
     * Delivery needs both the settings flag and at least one eligible provider. Pickup takes
     * priority when it is available, delivery is chosen only when it is the sole option, and with
     * neither the method container is hidden and the type stays NOT_SELECTED.
     */
    private fun initDeliveryOptionsView() {
        val isDeliverySupport: Boolean =
            appSettings.isDeliveryPaymentAvailable && providers.isNotEmpty()
        deliveryType =
            if (isPickFromStoreAvailable.not() && isDeliverySupport) DeliveryType.DELIVERY
            else
                if (isPickFromStoreAvailable) DeliveryType.PICK_FROM_STORE
                else DeliveryType.NOT_SELECTED

        deliveryMethodContainer.visibleIf(isPickFromStoreAvailable || isDeliverySupport)
        animateDeliveryAddressVisibility()
        deliverToHomeBtn.visibleIf(isDeliverySupport)
        pickFromStoreBtn.visibleIf(isPickFromStoreAvailable)

        if (isDeliverySupport) {
            if (deliveryType == DeliveryType.NOT_SELECTED) {
                animateDeliveryAddressVisibility()
            }
            // Prefills the address fields only when delivery can be chosen at all.
            initDeliveryAddressContainer()
        }

        initDeliveryMethods()
    }

    private val isPickFromStoreAvailable: Boolean by lazy {
        appSettings.isPickFromStoreAvailable
    }

    internal fun isDeliverySelected() = deliveryType == DeliveryType.DELIVERY

    // The terms checkbox is only validated outside the food & beverage and fashion templates
    private val areAllFieldsValid: Boolean
        get() {
            return if (isDeliverySelected()) {
                userInfoValidator.isValid() and (deliveryAddressContainer?.areInputsValid() ?: true) and
                        ((isNotFoodAndBeverageTemplate and isNotFashionTemplate).not() || agreeTermsValidator.isValid())
            } else {
                userInfoValidator.isValid() and
                        ((isNotFoodAndBeverageTemplate and isNotFashionTemplate).not() || agreeTermsValidator.isValid())
            }
        }

    /**
     * Showing makes the container visible at animation start and scales it up to 1; hiding scales
     * it down to 0 and removes it from layout at the end. Subclasses may override this.
     */
    open fun animateDeliveryAddressVisibility() {
        deliveryAddressContainer?.apply {
            if (isDeliverySelected()) {
                animate().withStartAction { visible() }
                    .scaleX(1F)
                    .scaleY(1F)
                    .start()
            } else {
                animate().scaleX(0F)
                    .scaleY(0F)
                    .withEndAction { gone() }
                    .start()
            }
        }
    }

    /**
     * Updates the button highlighting. For delivery it preselects the first provider and opens the
     * provider dialog, then recomputes shipping for whatever is now selected.
     */
    private fun initDeliveryMethods() {
        updateDeliveryType()
        if (isDeliverySelected()) {
            selectedDeliveryProvider = providers.firstOrNull()
            onDeliveryClickListener()
        }
        initShippingPrice()
    }

    /**
     * The adapter callback stores the picked provider id. The initial value is the first
     * configured provider's type, or -1 when that type is null; with no configured providers,
     * paymentProvider keeps its earlier value.
     */
    protected open fun initPaymentProviderRecycler() {
        rvPaymentTypes.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)

            val shopPaymentTypeAdapter = ShopPaymentTypeAdapter(menuController) { paymentTypeId ->
                paymentProvider = paymentTypeId
            }

            appSettings.paymentProviders.takeIfNotNullNorEmpty()?.let {
                shopPaymentTypeAdapter.addAll(it)
                paymentProvider = it.firstOrNull()?.type?.value() ?: -1
            }

            adapter = shopPaymentTypeAdapter
        }
    }

    /**
     * The fragment itself receives coupon button events, and outside the food & beverage template
     * that makes onApplyButtonClicked the entry point for coupons.
     */
    private fun initOnClickListeners() {
        logInBtn?.setOnClickListener { onLoginClicked() }
        payCashBtn.setOnClickListener { onPayCashClicked() }
        payCardBtn.setOnClickListener { onPayCardClicked() }
        deliverToHomeBtn.setOnClickListener { onDeliveryHomeClicked() }
        pickFromStoreBtn.setOnClickListener { onPickFromStoreClicked() }
        confirmPurchaseBtn.setOnClickListener { onAddPaymentInfoClicked() }

        if (isNotFoodAndBeverageTemplate)
            couponView?.setOnButtonsClickListener(this)

        deliveryAddressContainer?.setOnDeliveryClickListener(onDeliveryClickListener)
    }

    /**
     * Runs when the provider dialog reports a choice: it stores the provider, reprices, and
     * dismisses the dialog except under the fashion template.
     */
    protected val onDeliveryChangedListener: (DeliveryProvider) -> Unit = {
        selectedDeliveryProvider = it
        initShippingPrice()
        if (isNotFashionTemplate) {
            hideDeliveryOptionDialog()
        }
    }

    /**
     * The isAdded check stops a second show of the same dialog instance when the click repeats.
     */
    protected open val onDeliveryClickListener: () -> Unit = {
        if (!deliveryProviderDialogFragment.isAdded) {
            deliveryProviderDialogFragment.show(
                childFragmentManager,
                DeliveryProviderDialogFragment.TAG
            )
        }
    }

    /**
     * Does nothing without a stored account. Because onResume calls it too, any edits in these
     * four fields are replaced by the stored values each time the fragment resumes.
     */
    private fun initProfileData() {
        accountManager.restoreAccount()?.let {
            firstNameEt.setText(it.firstName)
            lastNameEt.setText(it.lastName)
            emailEt.setText(it.email)
            phoneEt.setText(it.phoneNumber)
        }
    }

    /**
     * Cash wins when both methods are enabled, and card becomes the default only without cash. For
     * example, with both enabled the type is CASH, both buttons are visible and the card provider
     * container is hidden.
     */
    private fun initPaymentMethods() {
        if (appSettings.isCashPaymentAvailable) {
            payCashBtn.visible()
            paymentType = PurchasePaymentType.CASH
            hideCardPayments()
        }
        if (appSettings.isCreditCardPaymentAvailable) {
            payCardBtn.visible()
            if (paymentType == PurchasePaymentType.NOT_SELECTED) {
                paymentType = PurchasePaymentType.CREDIT_CARD
                showCardPayments()
            }
        }
        updatePaymentType()
    }

    /**
     * With no provider the cost is 0. With pickup selected and a provider still set, the previous
     * cost is kept. Otherwise the provider's free-shipping rule, threshold and price for the
     * current currency are read and its name is shown in the address container. It always ends by
     * repricing.
     */
    private fun initShippingPrice() {
        val deliveryProvider = selectedDeliveryProvider
        shippingPrice = when {
            deliveryProvider == null -> 0.0
            !isDeliverySelected() -> shippingPrice
            else -> {
                val currencyId = menuController.currency.id
                isMinimumPriceEnabled = deliveryProvider.isMinimumPriceEnabled
                minPriceForFreeShipping = deliveryProvider.minPriceForFreeShipping(currencyId)
                val shippingPrice = deliveryProvider.shippingPrice(currencyId)
                deliveryAddressContainer?.delivery = deliveryProvider.name
                shippingPrice
            }
        }
        initPrice(shippingPrice)
    }

    /**
     * A logged-in account with a stored address fills every address field, converting the stored
     * country to a display name; a guest only gets a country derived from the device.
     */
    private fun initDeliveryAddressContainer() {
        if (isAccountExist) {
            accountManager.restoreAccount()?.let { account ->
                account.accountAddress?.let {
                    deliveryAddressContainer?.let { deliveryAddressContainer ->
                        deliveryAddressContainer.address = it.address
                        deliveryAddressContainer.city = it.city
                        deliveryAddressContainer.country = getCountryName(it.country)
                        deliveryAddressContainer.zipCode = it.zipCode
                    }
                }
            }
        } else {
            deliveryAddressContainer?.apply {
                country = getCountryName(requireContext().getUserCountry())
            }
        }
    }

    /**
     * Recomputes every price label from scratch on each call. For example, items of 30 and 20 give
     * a subtotal of 50. With delivery, shipping 5 and free shipping from 40 enabled, shipping
     * becomes 0 and the total is 50. Without the threshold the total would be 55, and a discount
     * of 10 then shows 45.
     */
    protected open fun initPrice(shippingCost: Double) {
        var totalProductPrice = 0.0
        for (product in cart) {
            totalProductPrice += product.totalPrice(menuController.currency.id)
        }

        var shippingPrice = shippingCost
        val currency: Currency = menuController.currency
        subTotalPriceTv.setText(currency.formatPrice(totalProductPrice))

        // Shipping becomes free once the subtotal reaches the provider's threshold
        if (isMinimumPriceEnabled) {
            if (totalProductPrice >= minPriceForFreeShipping) {
                shippingPrice = 0.0
            }
        }

        deliveryTitleTv.visibleIf(expression = isDeliverySelected())
        // The delivery price text is cleared when hidden and formatted when shown, so pickup never
        // shows a stale amount.
        deliveryPriceTv.visibleIf(
            expression = isDeliverySelected(),
            invokeIfFalse = { deliveryPriceTv.text = null },
            invokeIfTrue = { deliveryPriceTv.text = currency.formatPrice(shippingPrice) }
        )

        // Shipping is added before the discount is subtracted, so a discount also reduces the
        // delivered total.
        if (isDeliverySelected()) {
            totalProductPrice += shippingPrice
        }

        val totalPriceWithDelivery = currency.formatPrice(totalProductPrice)

        if (valueDiscount != 0.0) {
            discountTitleTv.visible()
            discountPriceTv.visible()
            discountPriceTv.setText(currency.formatDiscountedPrice(valueDiscount))
            totalPriceTv.setText(currency.formatPrice(totalProductPrice - valueDiscount))
        } else {
            discountTitleTv.gone()
            discountPriceTv.gone()
            totalPriceTv.setText(totalPriceWithDelivery)
        }
        if (!isNotFoodAndBeverageTemplate) {
            totalPriceTv.setText(currency.formatPrice(totalProductPrice - valueDiscount))
        }
    }

    /**
     * Returns null when the layout has no coupon view; subclasses can override it to supply the
     * code differently.
     */
    open fun getCouponCode(): String? {
        return couponView?.couponCode
    }

    /**
     * Refreshes the contact fields, for example after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        initProfileData()
    }

    /**
     * Hides the keyboard so it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        lifecycleActivity?.let {
            it.hideKeyboard()
        }
    }

    /**
     * The isAdded check prevents showing the same dialog instance twice.
     */
    private fun onLoginClicked() {
        if (!logInDialogFragment.isAdded) {
            logInDialogFragment.show(childFragmentManager, BaseLoginDialogFragment.TAG)
        }
    }

    /**
     * Switching to cash highlights the cash button and collapses the card provider list.
     */
    private fun onPayCashClicked() {
        paymentType = PurchasePaymentType.CASH
        updatePaymentType()
        hideCardPayments()
    }

    private fun onPayCardClicked() {
        paymentType = PurchasePaymentType.CREDIT_CARD
        updatePaymentType()
        showCardPayments()
    }

    /**
     * The container is made visible before scaling up so the animation can be seen.
     */
    private fun showCardPayments() {
        paymentTypeContainer?.apply {
            visible()
            animate().scaleX(1F).scaleY(1F).start()
        }
    }

    /**
     * Hides the container only after the shrink animation ends, so the collapse stays visible.
     */
    private fun hideCardPayments() {
        paymentTypeContainer?.apply {
            animate().scaleX(0F).scaleY(0F)
                .withEndAction { gone() }
                .start()
        }
    }

    /**
     * Going through initDeliveryMethods preselects the first provider and opens the provider
     * dialog.
     */
    private fun onDeliveryHomeClicked() {
        deliveryType = DeliveryType.DELIVERY
        initDeliveryMethods()
        animateDeliveryAddressVisibility()
    }

    /**
     * Clearing the provider makes initShippingPrice return 0, and initPrice then hides the
     * delivery rows.
     */
    private fun onPickFromStoreClicked() {
        deliveryType = DeliveryType.PICK_FROM_STORE
        selectedDeliveryProvider = null
        initDeliveryMethods()
        animateDeliveryAddressVisibility()
    }

    /**
     * Validates the form. It then builds a delivery with the chosen type, adds the address only
     * for valid delivery input, and always adds the contact info. It fills a fresh request builder
     * and hands it to confirmPurchase, which may still refuse.
     */
    protected fun onAddPaymentInfoClicked() {
        Timber.d("onAddPaymentInfoClicked")
        // Brings the address container's visibility back in line with deliveryType before
        // validating.
        animateDeliveryAddressVisibility()
        if (areAllFieldsValid) {
            val delivery = PurchaseDelivery()
            delivery.deliveryType =
                if (isDeliverySelected()) DeliveryType.DELIVERY else DeliveryType.PICK_FROM_STORE

            if (isDeliverySelected()) {
                // True when the container is absent or its inputs are valid.
                if (deliveryAddressContainer?.areInputsValid() != false) {
                    initPurchaseDelivery(delivery)
                }
            }

            initDeliveryInfo(delivery)
            lifecycleActivity?.let {
                it.hideKeyboard()
            }
            purchaseRequestBuilder = PurchaseRequestBuilder().apply {
                setProducts(cart)
                setDelivery(delivery)
                // The food & beverage template always sends an empty comment.
                setComment(
                    if (isNotFoodAndBeverageTemplate) commentEt?.text?.toString().orEmpty()
                    else "")
                getCouponCode()?.let {
                    setCouponCode(it)
                }
                // Without the checkbox in the layout, the purchase is sent as a new client.
                setCreateAsNewClient(createAccountCb?.isChecked ?: true)
            }

            confirmPurchase()
        }
    }

    /**
     * Copies the address container fields into a new address. Precondition: a delivery provider
     * must be selected, or the !! throws.
     */
    protected open fun initPurchaseDelivery(delivery: PurchaseDelivery) {
        val address = AccountAddress()
        address.country = deliveryAddressContainer?.country
        address.city = deliveryAddressContainer?.city
        address.address = deliveryAddressContainer?.address
        address.zipCode = deliveryAddressContainer?.zipCode
        delivery.address = address
        delivery.shipmentProviderId = selectedDeliveryProvider!!.id
    }

    /**
     * The actions here must match those added to filter. A dismiss event only counts when it
     * carries a FeedbackShowPlace extra, and only AFTER finishes the purchase.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.ralvevex.qrpreview.EVENTS_FINALIZE_PURCHASE" -> {
                    onFinalizePurchaseEvent()
                }
                "com.ralvevex.qrpreview.EVENTS_DISMISS_DIALOG" -> intent.getParcelableExtra<FeedbackShowPlace>(
                    IntentExtraKey.FEEDBACK_KEY.name
                )?.let {
                    onDismissDialogEvent(it)
                }
                EVENT_LOGIN -> onLogInSuccessEvent()
            }
        }
    }

    /**
     * Sends the request directly, skipping confirmPurchase's schedule and provider checks; the
     * request builder must already exist.
     */
    private fun onFinalizePurchaseEvent() {
        Timber.d("onFinalizePurchaseEvent")
        requestMakePurchase()
    }

    private fun onDismissDialogEvent(placeShow: FeedbackShowPlace) {
        Timber.d("onDismissDialogEvent")
        if (placeShow == FeedbackShowPlace.AFTER) finishPurchase()
    }

    /**
     * Re-reads the settings and account state after a login elsewhere, then refills the contact
     * fields and hides the guest-only controls. The delivery address is left unchanged.
     */
    private fun onLogInSuccessEvent() {
        Timber.d("onLogInSuccessEvent")
        appSettings = menuController.appConfigStorage.appSettings
        accountManager = menuController.accountManager
        isAccountExist = accountManager.accountExists
        initProfileData()
        initViewsVisibility()
    }

    /**
     * Values are trimmed before they go into the request.
     */
    private fun initDeliveryInfo(delivery: PurchaseDelivery) {
        delivery.deliveryInfo = DeliveryInfo(
            firstNameEt.trimmedText(),
            lastNameEt.trimmedText(),
            phoneEt.trimmedText(),
            emailEt.trimmedText()
        )
    }

    private val filter: IntentFilter =
        IntentFilter()
            .apply {
                addAction("com.ralvevex.qrpreview.EVENTS_FINALIZE_PURCHASE")
                addAction("com.ralvevex.qrpreview.EVENTS_DISMISS_DIALOG")
                addAction(EVENT_LOGIN)
            }

    /**
     * Unless the shop is always open, a missing schedule counts as closed and a closed schedule
     * stops the purchase with an info toast. Card payment also needs a provider id of at least 0.
     */
    private fun confirmPurchase() {
        Timber.d("onConfirmPurchaseClicked")
        if (!appSettings.isShopAvailableAllTime) {
            val shopSchedule = menuController.appConfigStorage.shopSchedule
            shopSchedule ?: let {
                showToast(requireContext(), R.string.SHOP_IS_NOT_WORKING_BECAUSE_TIME, ToastType.INFO)
                return
            }
            if (!shopSchedule.isOpenNow(menuController.appConfigStorage.timeOffset)) {
                showToast(requireContext(), R.string.SHOP_IS_NOT_WORKING_BECAUSE_TIME, ToastType.INFO)
                return
            }
        }
        if (paymentType == PurchasePaymentType.CREDIT_CARD && paymentProvider < 0) {
            showErrorToast(requireContext(), R.string.CHOOSE_CREDIT_SYSTEM_LABEL)
            return
        }
        lifecycleActivity?.let {
            it.hideKeyboard()
        }
        requestMakePurchase()
    }

    /**
     * Payment type and provider are read at send time, so a change made after validation is still
     * included.
     */
    private fun requestMakePurchase() {
        setProgressStart()
        purchaseRequestBuilder.setPaymentType(paymentType.type)
        purchaseRequestBuilder.setPaymentProvider(paymentProvider)
        finalizePresenter.requestMakePurchase(purchaseRequestBuilder.build())
    }

    /**
     * Hides the activity's own menu items while on checkout.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    /**
     * Only active models count, and the last active one for each place wins. The BEFORE popup call
     * is made even when no BEFORE model was found.
     */
    override fun onRequestFeedbackQuestionsSuccess(feedbackResponse: List<FeedbackModel>) {
        feedbackResponse.filter { it.isActive }.forEach {
            when (it.typeOfShow) {
                FeedbackShowPlace.BEFORE -> beforeFeedbackQuestions = it
                FeedbackShowPlace.AFTER -> afterFeedbackQuestions = it
                else -> return@forEach
            }
        }
        showFeedbackPopup(childFragmentManager, beforeFeedbackQuestions)
    }

    /**
     * Besides the error toast, it broadcasts an event asking the app to show its block screen.
     */
    override fun onRequestFeedbackQuestionsError(errorId: Int?, errorMsg: String) {
        showErrorToast(requireContext(), errorId, errorMsg)
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onRequestCouponDiscountSuccess(couponModel: CouponModel) {
        couponView?.onCouponVerifySuccess()
        setupCoupon(couponModel)
    }

    /**
     * Free shipping zeroes the stored shipping cost and reprices, without changing valueDiscount.
     * Any other coupon type asks the presenter to compute the discounted products. A later
     * provider change reads shippingPrice from the provider again.
     */
    protected fun setupCoupon(couponModel: CouponModel) {
        if (couponModel.type == CouponType.FREE_SHIPPING) {
            shippingPrice = 0.0
            initPrice(0.0)
        } else {
            finalizePresenter.getDiscountedProducts(cart, couponModel)
        }
    }

    /**
     * Stores the discount, shows the per-product list outside the food & beverage template, and
     * reprices with the current shipping cost.
     */
    override fun onGetDiscountedProductsSuccess(
        productModels: List<DiscountedProductModel>,
        totalDiscount: Double
    ) {
        valueDiscount = totalDiscount
        if (isNotFoodAndBeverageTemplate) {
            couponView?.onCouponVerifySuccess()
            initDiscountedProductRecycler(productModels)
        }
        initPrice(shippingPrice)
    }

    /**
     * A new adapter is built on each call; when the layout has no list, it is filled but never
     * attached.
     */
    private fun initDiscountedProductRecycler(productModels: List<DiscountedProductModel>) {
        val adapter = DiscountedProductRecyclerAdapter(menuController)
        discountedProductsRv?.apply {
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
        adapter.addAll(productModels)
    }

    /**
     * Skipped when the fragment is no longer attached to a context.
     */
    override fun onRequestCouponDiscountError(errorId: Int?, errorMsg: String) {
        context?.let {
            showErrorToast(it, errorId, errorMsg)
            couponView?.onCouponVerifyError()
        }
    }

    /**
     * An empty code is rejected locally without calling the presenter.
     */
    override fun onApplyButtonClicked(couponText: String) {
        if (couponText.isNotEmpty()) {
            finalizePresenter.requestCouponDiscount(couponText, cart)
        } else {
            showErrorToast(requireContext(), R.string.ERROR_COUPON_CODE_IS_INVALID)
        }
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    /**
     * A Stripe card payment opens the Stripe dialog with the response's redirect URL and the
     * publishable key. Its success callback completes the purchase and its failure callback shows
     * the error message. This path skips the after-purchase feedback and finishPurchase.
     */
    override fun onRequestMakePurchaseSuccess(response: PurchaseResponse) {
        Timber.d("onRequestMakePurchaseSuccess")
        this.response = response
        setProgressSuccess()
        if (paymentProvider == PaymentProviderType.STRIPE.value() &&
            paymentType == PurchasePaymentType.CREDIT_CARD) {
            lifecycleActivity?.supportFragmentManager?.also {
                StripePaymentDialog.newInstance(
                    response.redirectUrl,
                    appSettings.stripePublishableKey,
                    {
                        context?.apply {
                            showToast(this, R.string.PURCHASE_COMPLETED, ToastType.SUCCESS)
                        }
                        PaymentCompletionHelper.onPurchaseCompleted(menuController)
                    },
                    {
                        context?.apply {
                            showToast(this, it.message.orEmpty(), ToastType.ERROR)
                        }
                    }
                ).show(it, "StripePaymentDialog")
            }
        } else {
            afterPurchaseSuccess()
        }
    }

    /**
     * With an AFTER feedback model, finishing waits for the dialog-dismiss broadcast carrying
     * AFTER; without one, it finishes now.
     */
    private fun afterPurchaseSuccess() {
        afterFeedbackQuestions?.let {
            showFeedbackPopup(childFragmentManager, it)
        } ?: finishPurchase()
    }

    override fun onRequestMakePurchaseError(errorId: Int?, errorMsg: String) {
        Timber.e("onRequestMakePurchaseError")
        afterMorphingExecutor.runPending {
            setProgressError()
            showErrorToast(requireActivity(), errorId, errorMsg)
        }
    }

    /**
     * A response with no redirect URL and no parameters completes at once; otherwise the presenter
     * runs the external payment with the current activity.
     */
    private fun finishPurchase() {
        afterMorphingExecutor.runPending {
            if (response.redirectUrl.isNullOrEmpty() && response.parameters.isNullOrEmpty()) {
                PaymentCompletionHelper.onPurchaseCompleted(menuController)
            } else {
                val activity: Activity = requireActivity()
                finalizePresenter.runPayment(activity, menuController, response)
            }
        }
    }

    /**
     * Any type other than CREDIT_CARD, NOT_SELECTED included, highlights the cash button.
     */
    private fun updatePaymentType() {
        if (paymentType == PurchasePaymentType.CREDIT_CARD) {
            selectButton(payCardBtn)
            unSelectButton(payCashBtn)
        } else {
            selectButton(payCashBtn)
            unSelectButton(payCardBtn)
        }
    }

    /**
     * Any type other than PICK_FROM_STORE, NOT_SELECTED included, highlights the delivery button.
     */
    private fun updateDeliveryType() {
        if (deliveryType == DeliveryType.PICK_FROM_STORE) {
            selectButton(pickFromStoreBtn)
            unSelectButton(deliverToHomeBtn)
        } else {
            selectButton(deliverToHomeBtn)
            unSelectButton(pickFromStoreBtn)
        }
    }

    private fun hideDeliveryOptionDialog() {
        deliveryProviderDialogFragment.dismiss()
    }

    /**
     * Chains the phone, first name, last name and email validators. The email validator gets
     * explicit default and error stroke colors resolved from the field's context.
     */
    private fun initValidators() {
        userInfoValidator = ValidationHelper()
            .add(CellPhoneValidator(phoneTil, phoneEt))
            .add(
                EmptyEditTextValidator(
                    firstNameTil,
                    firstNameEt,
                    R.string.WRONG_FIRST_NAME_VALIDATION
                )
            )
            .add(
                EmptyEditTextValidator(
                    lastNameTil,
                    lastNameEt,
                    R.string.WRONG_LAST_NAME_VALIDATION
                )
            )
            .add(
                EmailValidator(
                    emailEt,
                    emailTil,
                    defaultStrokeColor = ContextCompat.getColor(
                        emailEt.context,
                        R.color.battleship_grey_text
                    ),
                    errorStrokeColor = ContextCompat.getColor(
                        emailEt.context, R.color.violet_red
                    )
                )
            )
        // The terms validator is created only when both the checkbox and its error label exist.
        agreeWithTermsCb?.also { aw ->
            tvWithErrorMsg?.let { tv ->
                agreeTermsValidator = NotSelectedCheckboxValidator(
                    aw,
                    tv,
                    R.string.THIS_CHECKBOX_NEED_TO_BE_CHECKED
                )
            }
        }
    }


    /**
     * EVENT_LOGIN is shared by the receiver and the filter so the two always match.
     */
    companion object {
        val TAG = "BaseFinalizePurchaseFragment"
        private const val EVENT_LOGIN = "com.ralvevex.qrpreview.EVENT_LOGIN"
    }

    /**
     * Called before the purchase request is sent; the success and error hooks below mark how it
     * ended.
     */
    protected abstract fun setProgressStart()

    protected abstract fun setProgressSuccess()

    protected abstract fun setProgressError()

    /**
     * Called during initViews, before the delivery and payment buttons get their first
     * highlighting.
     */
    protected abstract fun initButtonsBackground()

    /**
     * Used for both the payment pair and the delivery pair of buttons, always together with
     * unSelectButton on the other button.
     */
    protected abstract fun selectButton(button: Button)

    protected abstract fun unSelectButton(button: Button)
}
