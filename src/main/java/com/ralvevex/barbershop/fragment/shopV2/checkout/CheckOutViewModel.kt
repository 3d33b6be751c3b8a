/*
 * Runs a multi-step shop checkout. It keeps the buyer's contact details, address, coupon, delivery
 * choice and payment choice as flows in SavedStateHandle, and from them derives which payment and
 * delivery options are offered and which fields are required. Each input handler launches a
 * coroutine on Dispatchers.IO that emits into one of these flows, and the UI reads them back as
 * StateFlows. calculatePrice turns the cart from CartRepository into a price request with the
 * chosen delivery and any applied coupon, and createOrder calls it again before sending the order.
 * Progress and results go out through checkoutState, and one-off messages and navigation go out
 * through the events shared flow.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.fragment.shopV2.CartRepository
import com.ralvevex.barbershop.fragment.shopV2.checkout.loadDelivery as loadDeliveryByType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import com.ralvevex.barbershop.fragment.shopV2.checkout.selectDeliveryProvider as applyDeliveryProvider
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse
import com.ralvevex.barbershop.fragment.shopV2.models.CreateOrderRequest
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.models.remote.CartAddonRequest
import com.ralvevex.barbershop.fragment.shopV2.models.remote.CartProductRequest
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShoppingCartRequest
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.extension.isMatch
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * The account manager and menu config are read only while building initial values, so they are not
 * kept as properties.
 */
class CheckOutViewModel @Inject constructor(
    internal val api: ShopApiV2,
    private val cartRepository: CartRepository,
    private val appConfigStorage: AppConfigStorage,
    savedStateHandle: SavedStateHandle,
    accountManager: AccountManager,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    /**
     * calculatePrice and createOrder compare backend error texts to these by exact string
     * equality. If the server wording changes, the matching branch stops firing and the generic
     * error handling applies instead.
     */
    companion object {
        private const val USER_WITH_EMAIL_EXISTS_MSG = "Account with the same email already exist!"
        private const val COUPON_EXPIRED_MSG = "Coupon expired!"
        private const val COUPON_NOT_FOUND_MSG = "Coupon not found!"
        /**
         * The pattern is anchored to the whole message. For example, "Create order error. Amount 3
         * for product with id 17 is not available" matches, but the same text with anything
         * appended does not.
         */
        private const val PRODUCT_OUT_OF_STOCK_REGEX = "^(Create order error\\. Amount \\d* for product with id \\d* is not available)$"
    }

    /**
     * Carries one-off events such as snack bars and navigation. It has no replay, so an event
     * emitted while nothing is collecting is dropped rather than kept for a later collector.
     */
    val events = MutableSharedFlow<CheckOutEvents>()
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * The secondary colour is the last entry of the menu gradient.
     */
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
    val stripeKey = appConfigStorage.appSettings.stripePublishableKey
    /**
     * Starts eagerly with false, so until the repository emits, the cart counts as non-digital and
     * the delivery and cash rules apply.
     */
    val isDigitalCheckOut = cartRepository
        .areAllProductsDigital()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The current checkout step. It starts at PersonalInformation and moves to Checkout and the
     * Finish states through the handlers and createOrder below.
     */
    val checkoutState = savedStateHandle.getStateFlow<CheckoutState>(
        viewModelScope,
        "checkoutState",
        CheckoutState.PersonalInformation
    )
    val showCouponDialog = savedStateHandle.getStateFlow(
        viewModelScope,
        "showCouponDialog",
        false
    )
    /**
     * Read once at construction. first() throws when no currency is available, so the ViewModel
     * cannot be built without one.
     */
    val currencyId = appConfigStorage.availableCurrencies.first().id
    /**
     * Only the provider types are kept; the first one becomes the default paymentProvider below.
     */
    val paymentProviders = appConfigStorage.appSettings.paymentProviders.map { it.type }

    // region Personal Information
    val firstName = savedStateHandle.getStateFlow(
        viewModelScope,
        "firstName",
        InputWrapper(accountManager.restoreAccount()?.firstName.orEmpty())
    )
    /**
     * Like firstName, this is prefilled from the stored account, or an empty string when there is
     * no account or no value. restoreAccount is called again for each field.
     */
    val lastName = savedStateHandle.getStateFlow(
        viewModelScope,
        "lastName",
        InputWrapper(accountManager.restoreAccount()?.lastName.orEmpty())
    )
    val email = savedStateHandle.getStateFlow(
        viewModelScope,
        "email",
        InputWrapper(accountManager.restoreAccount()?.email.orEmpty())
    )
    val phoneNumber = savedStateHandle.getStateFlow(
        viewModelScope,
        "phoneNumber",
        InputWrapper(accountManager.restoreAccount()?.phoneNumber.orEmpty())
    )
    // endregion


    // region Delivery
    val address = savedStateHandle.getStateFlow(
        viewModelScope,
        "address",
        InputWrapper(accountManager.restoreAccount()?.accountAddress?.address.orEmpty())
    )
    /**
     * The address fields are prefilled from the stored account address and are required only for
     * home delivery (see isInfoValid).
     */
    val city = savedStateHandle.getStateFlow(
        viewModelScope,
        "city",
        InputWrapper(accountManager.restoreAccount()?.accountAddress?.city.orEmpty())
    )
    val zipCode = savedStateHandle.getStateFlow(
        viewModelScope,
        "zipCode",
        InputWrapper(accountManager.restoreAccount()?.accountAddress?.zipCode.orEmpty())
    )
    val country = savedStateHandle.getStateFlow(
        viewModelScope,
        "country",
        InputWrapper(accountManager.restoreAccount()?.accountAddress?.country.orEmpty())
    )
    /**
     * Holds the coupon text typed in the dialog. It is sent to the backend only while
     * isCouponApplied is true.
     */
    val coupon = savedStateHandle.getStateFlow(
        viewModelScope,
        "coupon",
        InputWrapper()
    )
    /**
     * Stored under the key "deliveryQuery". calculatePrice and createOrder do not read it; they
     * take the delivery id from selectedDeliverProvider.
     */
    val selectedDelivery = savedStateHandle.getStateFlow<DeliveryResponse?>(
        viewModelScope,
        "deliveryQuery",
        null
    )
    val selectedPickUp = savedStateHandle.getStateFlow<DeliveryResponse?>(
        viewModelScope,
        "pickUpQuery",
        null
    )
    /**
     * Defaults to PickUp when the shop allows picking up from the store, otherwise to Delivery.
     */
    val deliveryType = savedStateHandle.getStateFlow(
        viewModelScope,
        "deliveryType",
        if (appConfigStorage.appSettings.isPickFromStoreAvailable) {
            DeliveryType.PickUp
        } else {
            DeliveryType.Delivery
        }
    )
    /**
     * The last successful price from the backend; createOrder takes the order amount from it.
     */
    val calculatedPrice =
        savedStateHandle.getStateFlow<CheckoutPriceResponse?>(
            viewModelScope,
            "calculatedPrice",
            null
        )
    /**
     * Held as LiveData rather than a StateFlow. Its id is the deliveryId sent with both the price
     * request and the order, and it is null when no provider is chosen.
     */
    internal val selectedDeliverProvider =
        savedStateHandle.getLiveData<DeliveryResponse?>("selectedDeliverProvider")
    val deliveryProviders = savedStateHandle.getStateFlow<List<DeliveryResponse>>(
        viewModelScope,
        "deliveryProviders",
        emptyList()
    )
    val pickUpPoints = savedStateHandle.getStateFlow<List<DeliveryResponse>>(
        viewModelScope,
        "pickUpPoints",
        emptyList()
    )
    val isDeliveryDropDownExpanded = savedStateHandle.getStateFlow(
        viewModelScope,
        "deliveryDropDownExpanded",
        false
    )

    val isPickUpDropDownExpanded = savedStateHandle.getStateFlow(
        viewModelScope,
        "pickUpDropDownExpanded",
        false
    )

    val isCouponApplied = savedStateHandle.getStateFlow(
        viewModelScope,
        "isCouponApplied",
        false
    )
    // endregion

    // region Payment
    val isCashAvailable = combine(
        flowOf(appConfigStorage.appSettings.isCashPaymentAvailable),
        isDigitalCheckOut
    ) { isCashAvailableOnBackend, digitalCheckout ->
        isCashAvailableOnBackend && !digitalCheckout
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    /**
     * Card payment does not depend on the cart contents. Cash above is offered only when the
     * backend allows it and the cart is not all digital; for example, backend true with a digital
     * cart gives false.
     */
    val isCardAvailable = flowOf(appConfigStorage.appSettings.isCreditCardPaymentAvailable)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )
    /**
     * isDeliveryAvailable and isPickUpAvailable decide both options from the shop's configured
     * delivery type and the digital flag. The lambda parameter named isDeliveryAvailableOnBackend
     * holds that delivery type, not a boolean.
     */
    val isDeliveryAvailable = combine(
        flowOf(appConfigStorage.shopSettings.deliveryType),
        isDigitalCheckOut
    ) { isDeliveryAvailableOnBackend, digitalCheckout ->
        isDeliveryAvailable(isDeliveryAvailableOnBackend, digitalCheckout)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    val isPickUpAvailable = combine(
        flowOf(appConfigStorage.shopSettings.deliveryType),
        isDigitalCheckOut
    ) { isDeliveryAvailableOnBackend, digitalCheckout ->
        isPickUpAvailable(isDeliveryAvailableOnBackend, digitalCheckout)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    // endregion

    // region Validation
    private val isPersonalInfoValid = combine(
        firstName,
        lastName,
        email,
        phoneNumber
    ) { firstName, lastName, email, phoneNumber ->
        firstName.value.isNotEmpty()
                && lastName.value.isNotEmpty()
                && email.value.isNotEmpty()
                && phoneNumber.value.isNotEmpty()
    }

    /**
     * Like the personal info check, this tests only for emptiness, so a single space passes.
     */
    private val isDeliveryInfoValid = combine(
        address,
        city,
        zipCode,
        country
    ) { address, city, zipCode, country ->
        address.value.isNotEmpty()
                && city.value.isNotEmpty()
                && zipCode.value.isNotEmpty()
                && country.value.isNotEmpty()
    }

    /**
     * Personal details are always required, but the address is needed only for a physical
     * delivery. For example, PickUp with an empty city still gives true once all four personal
     * fields are filled, while Delivery with the same input gives false.
     */
    val isInfoValid = combine(
        isDigitalCheckOut,
        deliveryType,
        isPersonalInfoValid,
        isDeliveryInfoValid,
    ) { isDigitalCheckOut, deliveryType, isPersonalInfoValid, isDeliveryInfoValid ->
        isPersonalInfoValid && (isDigitalCheckOut
                || deliveryType == DeliveryType.PickUp
                || isDeliveryInfoValid)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    // endregion

    val paymentType = savedStateHandle.getStateFlow(
        viewModelScope,
        "paymentType",
        if (isCashAvailable.value) {
            // Cash is the default if isCashAvailable is true when the ViewModel is built. The
            // default is not re-derived when availability changes later.
            PaymentType.Cash
        } else {
            PaymentType.CreditCard
        }
    )

    /**
     * Defaults to the first configured provider, or NONE when the backend lists none. createOrder
     * sends it only for card payments.
     */
    val paymentProvider = savedStateHandle.getStateFlow(
        viewModelScope,
        "paymentProvider",
        paymentProviders.firstOrNull() ?: PaymentProviderType.NONE
    )

    /**
     * Recalculates the price whenever the digital flag emits, including its first value. It skips
     * this once a Finish state is reached, so no new price request starts after processing begins.
     * Delivery options are loaded afterwards.
     */
    init {
        isDigitalCheckOut
            .onEach {
                if (checkoutState.value !is CheckoutState.Finish) {
                    calculatePrice()
                }
            }
            .launchIn(viewModelScope)
        loadDelivery()
    }

    /**
     * Each input handler launches a coroutine on Dispatchers.IO and emits a new InputWrapper with
     * the raw text. Nothing is trimmed or checked here; validity is derived only in the Validation
     * flows.
     */
    fun onFirstNameEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { firstName.emit(InputWrapper(input)) }
    fun onLastNameEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { lastName.emit(InputWrapper(input)) }
    fun onEmailEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { email.emit(InputWrapper(input)) }
    fun onPhoneNumberEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { phoneNumber.emit(InputWrapper(input)) }
    fun onAddressEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { address.emit(InputWrapper(input)) }
    fun onCityEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { city.emit(InputWrapper(input)) }
    fun onZipCodeEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { zipCode.emit(InputWrapper(input)) }
    fun onCountryEntered(input: String) = viewModelScope.launch(Dispatchers.IO) { country.emit(InputWrapper(input)) }
    fun onPaymentTypeSelected(input: PaymentType) = viewModelScope.launch(Dispatchers.IO) { paymentType.emit(
        input
    ) }
    fun onDeliveryTypeSelected(input: DeliveryType) = viewModelScope.launch(Dispatchers.IO) { deliveryType.emit(
        input
    ) }
    /**
     * onContinueClick and goPaymentType both move to the Checkout step, and onBackPressed and
     * goPersonalInformation both return to PersonalInformation.
     */
    fun onContinueClick() = viewModelScope.launch(Dispatchers.IO) { checkoutState.emit(CheckoutState.Checkout) }
    fun onBackPressed() = viewModelScope.launch(Dispatchers.IO) { checkoutState.emit(CheckoutState.PersonalInformation) }
    fun onPaymentProviderSelected(provider: PaymentProviderType) = viewModelScope.launch(Dispatchers.IO) { paymentProvider.emit(provider) }
    fun showCouponDialog() = viewModelScope.launch(Dispatchers.IO) { showCouponDialog.emit(true) }
    /**
     * Clears the coupon flag and text before recalculating, so the new price request sends no
     * coupon code.
     */
    fun onCancelCoupon() = viewModelScope.launch(Dispatchers.IO) {
        isCouponApplied.emit(false)
        coupon.emit(InputWrapper())
        calculatePrice()
    }
    fun onCouponEnter(input: String) = viewModelScope.launch(Dispatchers.IO) { coupon.emit(InputWrapper(input)) }
    /**
     * Marks the coupon as applied before recalculating, so calculatePrice sends the typed code. If
     * the backend rejects the code as expired or not found, calculatePrice calls onCancelCoupon to
     * undo this.
     */
    fun onApplyCoupon() = viewModelScope.launch(Dispatchers.IO) {
        isCouponApplied.emit(true)
        showCouponDialog.emit(false)
        calculatePrice()
    }
    /**
     * Reads the flag synchronously. If a coupon is applied it is cancelled; otherwise whatever
     * text is in coupon is applied.
     */
    fun onToggleCouponClick() {
        if(isCouponApplied.value) {
            onCancelCoupon()
        } else {
            onApplyCoupon()
        }
    }
    fun goPersonalInformation() = viewModelScope.launch(Dispatchers.IO) { checkoutState.emit(CheckoutState.PersonalInformation) }
    fun goPaymentType() = viewModelScope.launch(Dispatchers.IO) { checkoutState.emit(CheckoutState.Checkout) }
    /**
     * Calls the package-level loadDelivery through its import alias, because the plain name would
     * resolve to this member and call itself.
     */
    private fun loadDelivery() = viewModelScope.launch(Dispatchers.IO) { loadDeliveryByType() }
    fun toggleDeliveryDropDown() = viewModelScope.launch(Dispatchers.IO) { isDeliveryDropDownExpanded.emit(!isDeliveryDropDownExpanded.value) }
    fun togglePickUpDropDown() = viewModelScope.launch(Dispatchers.IO) { isPickUpDropDownExpanded.emit(!isPickUpDropDownExpanded.value) }
    /**
     * Returns an empty string when the currency has no native symbol.
     */
    fun provideCurrencySymbol(): String {
        return appConfigStorage.currency.symbolNative.orEmpty()
    }
    fun onCheckOutClick() = viewModelScope.launch(Dispatchers.IO) { handleCheckOutClick() }
    /**
     * Returns true only when the backend returns a price, which is then stored in calculatedPrice.
     * Any exception from reading the cart or from the request is logged and wrapped as Error, so
     * callers only ever see false.
     */
    internal suspend fun calculatePrice(): Boolean {
        val calculatedPrice = try {
            val cart = cartRepository
                .getCart()
                .mapLocalCartToRequest()
            Success(
                api.getPrice(
                    request = cart,
                    deliveryId = selectedDeliverProvider.value?.id,
                    couponCode = if (isCouponApplied.value) coupon.value.value else null
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
        return when (calculatedPrice) {
            is Error -> {
                // Both coupon errors drop the coupon, which launches a recalculation without it.
                // Only these two exact messages are handled here; other errors just make the
                // method return false.
                if (calculatedPrice.message == COUPON_EXPIRED_MSG) {
                    onCancelCoupon()
                    events.emit(CheckOutEvents.ShowSnackBar(R.string.ERROR_COUPON_IS_EXPIRED))
                } else if (calculatedPrice.message == COUPON_NOT_FOUND_MSG) {
                    onCancelCoupon()
                    events.emit(CheckOutEvents.ShowSnackBar(R.string.ERROR_COUPON_CODE_IS_INVALID))
                }
                // When a product is out of stock, the user is sent back to the first step.
                // createOrder checks for this so it does not overwrite that step with
                // Finish.Error.
                if (calculatedPrice.message?.isMatch(PRODUCT_OUT_OF_STOCK_REGEX) == true) {
                    events.emit(CheckOutEvents.ShowSnackBar(R.string.some_products_are_out_of_stock))
                    checkoutState.emit(CheckoutState.PersonalInformation)
                }
                false
            }

            is Success -> {
                // The this qualifier is needed because the local result above shadows the property
                // of the same name.
                this.calculatedPrice.value = calculatedPrice.data
                true
            }
        }
    }

    /**
     * Places the order from the current inputs. It validates the fields, shows Processing, and
     * recomputes the price so the amount matches the current cart, delivery and coupon. It then
     * builds the request, sends it, and routes on the response.
     */
    internal suspend fun createOrder() {
        if (!isInfoValid.value) {
            events.emit(CheckOutEvents.ShowSnackBar(R.string.please_fill_all_fields))
            return
        }

        checkoutState.emit(CheckoutState.Finish.Processing)

        if (!calculatePrice()) {
            // Switches to Error only while the state is still Processing. The out-of-stock branch
            // of calculatePrice may already have moved the state to PersonalInformation, and that
            // step is kept.
            if (checkoutState.value is CheckoutState.Finish.Processing) {
                checkoutState.emit(CheckoutState.Finish.Error)
            }
            return
        }

        // Digital carts and pickup send no address; for example, PickUp with filled address fields
        // still sends null.
        val address = if (isDigitalCheckOut.value || deliveryType.value == DeliveryType.PickUp) {
            null
        } else {
            CreateOrderRequest.DeliveryAddress(
                country = country.value.value,
                city = city.value.value,
                address = address.value.value,
                zipCode = zipCode.value.value
            )
        }
        val request = CreateOrderRequest(
            cart = cartRepository
                .getCart()
                .mapLocalCartToRequest(),
            payment = CreateOrderRequest.PaymentRequest(
                paymentType = paymentType.value,
                paymentProvider = when (paymentType.value) {
                    // Cash orders carry no provider, even if one is selected.
                    PaymentType.Cash -> null
                    PaymentType.CreditCard -> paymentProvider.value
                },
                amount = calculatedPrice.value?.totalAmount ?: run {
                    Timber.e("Amount is null")
                    return
                },
                currencyId = currencyId
            ),
            deliveryId = selectedDeliverProvider.value?.id,
            couponCode = if (isCouponApplied.value) coupon.value.value else null,
            address = address,
            client = CreateOrderRequest.ClientRequest(
                firstName = firstName.value.value,
                lastName = lastName.value.value,
                phoneNumber = phoneNumber.value.value,
                email = email.value.value,
            ),
        )
        // Network and conversion failures are logged and handled the same way as a missing
        // response.
        val response = try {
            api.createOrder(request)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        if (response == null) {
            checkoutState.emit(CheckoutState.Finish.Error)
            return
        }
        // Only an exact 200 clears the local cart. Any other code, including other 2xx codes, goes
        // to the error branch.
        if (response.code() == 200) {
            cartRepository.clearCart()
        } else {
            val errorBody = response.errorBody()?.string()
            val backendMessage = try {
                // An empty or non-JSON body makes JSONObject throw, which gives null. A JSON body
                // without "message" gives an empty string from optString. Both cases fall through
                // to Finish.Error.
                JSONObject(errorBody.orEmpty()).optString("message")
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            // The duplicate-email reply returns to the Checkout step and sends its own event,
            // instead of setting the generic error state.
            if (backendMessage == USER_WITH_EMAIL_EXISTS_MSG) {
                checkoutState.emit(CheckoutState.Checkout)
                events.emit(CheckOutEvents.UserWithEmailExists)
                return
            }
            checkoutState.emit(CheckoutState.Finish.Error)
            return
        }
        val paymentResponse = response.body()
        // Cash orders finish here. Card orders stay in Processing and pass the provider and
        // redirect URL to the UI; a 200 response with no body counts as Error.
        when (request.payment.paymentType) {
            PaymentType.Cash -> checkoutState.emit(CheckoutState.Finish.Success)
            PaymentType.CreditCard -> if (paymentResponse == null) {
                checkoutState.emit(CheckoutState.Finish.Error)
            } else {
                events.emit(
                    CheckOutEvents.GoToCardPayment(
                        provider = paymentResponse.paymentProvider,
                        data = paymentResponse.redirectUrl
                    )
                )
            }
        }
    }

    /**
     * Converts each local cart entry to its request form, copying product id, quantity, variant,
     * and addon ids with their quantities. An empty cart gives an empty products list. Both the
     * price request and the order request use it, so they describe the same cart.
     */
    private fun List<ProductWithAddons>.mapLocalCartToRequest(): ShoppingCartRequest {
        return ShoppingCartRequest(products = map { product ->
            CartProductRequest(
                productId = product.product.productId,
                quantity = product.product.quantity,
                variantId = product.product.variantId,
                addons = product.addons.map { addon ->
                    CartAddonRequest(
                        addonId = addon.addonId,
                        quantity = addon.quantity
                    )
                }
            )
        })
    }
    /**
     * Delegates to the package-level selectDeliveryProvider through its import alias, because the
     * plain name would resolve to this member.
     */
    fun selectDeliveryProvider(provider: DeliveryResponse) = viewModelScope.launch(Dispatchers.IO) { applyDeliveryProvider(provider) }

    /**
     * Sets the final state directly, without checking the current state; onPaymentSuccess below
     * does the same.
     */
    fun onPaymentError() = viewModelScope.launch(Dispatchers.IO) { checkoutState.emit(CheckoutState.Finish.Error) }

    fun onPaymentSuccess() = viewModelScope.launch(Dispatchers.IO) { checkoutState.emit(CheckoutState.Finish.Success) }
}
