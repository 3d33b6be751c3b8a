/*
 * Draws the checkout screen with Jetpack Compose. It shows a processing, error or success view, or
 * otherwise the editable order form, depending on the CheckoutState passed to invoke. The class
 * holds Compose State objects given at construction and reads their values during composition, so
 * any change to them redraws the affected parts. Text edits, radio taps and coupon actions go back
 * to the CheckOutViewModel, either through small private forwarding methods or through action
 * objects built from the view model. Pick-up points, delivery providers, dropdown flags and the
 * coupon are collected straight from the view model's flows while composing, and the price summary
 * appears only once a calculated price exists.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroInputField
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroRadioButton
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor

/**
 * Holds every input the form needs as a constructor parameter rather than reading it from the view
 * model, so the caller decides which State instances back each field. Each State is read through
 * .value inside invoke, which is what makes the form recompose when it changes. The context is
 * used only to format the pick-up and delivery labels inside remember blocks.
 */
class MetroCheckoutScreenContent(
    private val scrollableState: ScrollState,
    private val vm: CheckOutViewModel,
    private val firstNameState: State<InputWrapper>,
    private val lastNameState: State<InputWrapper>,
    private val emailState: State<InputWrapper>,
    private val phoneState: State<InputWrapper>,
    private val deliveryTypeState: State<DeliveryType>,
    private val isDigitalCheckOutState: State<Boolean>,
    private val addressState: State<InputWrapper>,
    private val cityState: State<InputWrapper>,
    private val zipCodeState: State<InputWrapper>,
    private val countryState: State<InputWrapper>,
    private val selectedPickUpState: State<DeliveryResponse?>,
    private val context: Context,
    private val selectedDeliveryState: State<DeliveryResponse?>,
    private val isCashAvailableState: State<Boolean>,
    private val paymentTypeState: State<PaymentType>,
    private val isCardAvailableState: State<Boolean>,
    private val calculatedPriceState: State<CheckoutPriceResponse?>
) {

    /**
     * Callable like a composable function through the invoke operator, so an instance can be used
     * as screenContent(state). The three finished states each replace the whole form with a single
     * view; every other CheckoutState value falls through to the form.
     */
    @Composable
    operator fun invoke(state: CheckoutState) {
        // The three Finish cases are matched by identity, so any state not listed, including other
        // Finish subtypes, draws the editable form.
        when (state) {
            CheckoutState.Finish.Processing -> {
                MetroProcessing()
            }
            CheckoutState.Finish.Error -> {
                MetroError()
            }
            CheckoutState.Finish.Success -> {
                MetroSuccess()
            }
            else -> {
                // The form scrolls as one column driven by the caller's ScrollState. The 88dp
                // bottom padding leaves room below the last row, and imePadding keeps the fields
                // clear of the soft keyboard when it opens.
                Column(
                    Modifier
                        .verticalScroll(scrollableState)
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 88.dp)
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shared by the Next keyboard actions below; moving focus Down hands focus to
                    // the next field in layout order, so the field order in this column is also
                    // the keyboard tab order.
                    val focusManager = LocalFocusManager.current
                    // Each input field shows the text and the error resource id held in its
                    // InputWrapper state, and its change callback forwards every new string to the
                    // view model. The field itself does not store the text, so the change shows
                    // only once the backing state is updated.
                    MetroInputField(
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                        firstNameState.value.value, { onFirstNameEntered(vm, it) }, R.string.FIRST_NAME, firstNameState.value.errorId,
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                    )
                    // Same pattern as the first-name field: the value and error come from
                    // lastNameState, and edits go to the view model.
                    MetroInputField(
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                        lastNameState.value.value, { onLastNameEntered(vm, it) }, R.string.LAST_NAME, lastNameState.value.errorId,
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                    )
                    // Uses the Email keyboard type so the soft keyboard offers email-friendly
                    // keys; validation is not done here.
                    MetroInputField(
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                        emailState.value.value, { onEmailEntered(vm, it) }, R.string.EMAIL, emailState.value.errorId,
                        KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                    )
                    // The Phone keyboard type only changes the soft keyboard layout; any checking
                    // of the text is left to the view model.
                    MetroInputField(
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                        phoneState.value.value, { onPhoneNumberEntered(vm, it) }, R.string.contact_number, phoneState.value.errorId,
                        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                    )
                    // Shipping address fields appear only for a physical order with Delivery
                    // chosen. Switching to PickUp or a digital checkout removes them from
                    // composition, but the stored values in their states are not cleared here.
                    if (deliveryTypeState.value == DeliveryType.Delivery && !isDigitalCheckOutState.value) {
                        // The address field starts the shipping block; its Next action moves focus
                        // on to city.
                        MetroInputField(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                            addressState.value.value, { onAddressEntered(vm, it) }, R.string.ADDRESS, addressState.value.errorId,
                            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                        )
                        // City field, fed by cityState; its Next action moves focus to the zip
                        // code field.
                        MetroInputField(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                            cityState.value.value, { onCityEntered(vm, it) }, R.string.CITY, cityState.value.errorId,
                            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                        )
                        // Zip code uses a plain Text keyboard, so letters are accepted by the
                        // keyboard.
                        MetroInputField(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                            zipCodeState.value.value, { onZipCodeEntered(vm, it) }, R.string.ZIP_CODE, zipCodeState.value.errorId,
                            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
                        )
                        // Can be null when no software keyboard controller is available, which is
                        // why the Done action below uses a safe call.
                        val keyboardController = LocalSoftwareKeyboardController.current
                        // Country is the last shipping field, so it uses Done instead of Next and
                        // hides the keyboard instead of moving focus. Remembering the lambda keyed
                        // on the controller keeps the same action instance across recompositions
                        // until the controller changes.
                        MetroInputField(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                            countryState.value.value, { onCountryEntered(vm, it) }, R.string.COUNTRY, countryState.value.errorId,
                            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                            KeyboardActions(onDone = remember(keyboardController) { { keyboardController?.hide() } })
                        )
                    }
                    // Digital checkouts skip the whole delivery-method section, both radio buttons
                    // and both dropdowns, since nothing is shipped or picked up.
                    if (!isDigitalCheckOutState.value) {
                        // Checked when the current delivery type is PickUp; the click handler is
                        // an action object built from the view model.
                        MetroRadioButton(
                            Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
                            deliveryTypeState.value == DeliveryType.PickUp,
                            PickUpSelectedFunction(vm),
                            R.string.PICK_FROM_STORE
                        )
                        // Starts as an empty list until the pick-up flow emits. The expanded flag
                        // is collected without an initial value, which Compose allows only for a
                        // StateFlow, so its current value is used right away.
                        val pickUpPoints = vm.pickUpPoints.collectAsState(emptyList())
                        val isPickUpDropDownExpanded = vm.isPickUpDropDownExpanded.collectAsState()
                        val selectedPickUpPoint = selectedPickUpState.value
                        // Recomputed only when the selected pick-up point changes. With no
                        // selection the label is an empty string, and any null address, city,
                        // country or postal code is passed to the format resource as an empty
                        // string.
                        val pickUpText = remember(selectedPickUpPoint) {
                            selectedPickUpPoint?.let { pickupTarget ->
                                context.getString(
                                    R.string.pick_up_address,
                                    pickupTarget.pickupAddress.orEmpty(),
                                    pickupTarget.city.orEmpty(),
                                    pickupTarget.country.orEmpty(),
                                    pickupTarget.postalCode.orEmpty()
                                )
                            }.orEmpty()
                        }
                        // The pick-up dropdown fades and expands in only while PickUp is selected.
                        // Its label and list are still computed when it is hidden, so switching
                        // back shows them at once.
                        AnimatedVisibility(
                            visible = deliveryTypeState.value == DeliveryType.PickUp,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically()
                        ) {
                            // The dropdown is built as an object and then called with this, the
                            // AnimatedVisibilityScope, so its content is composed inside the
                            // animated area.
                            PickUpDropDownVisibility(
                                pickUpText,
                                vm,
                                isPickUpDropDownExpanded,
                                pickUpPoints
                            )(this)
                        }
                        // Delivery option radio; checked when the delivery type is Delivery, which
                        // is also the condition that shows the address fields above.
                        MetroRadioButton(
                            Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 32.dp),
                            deliveryTypeState.value == DeliveryType.Delivery,
                            SelectDeliveryTypeAction(vm),
                            R.string.DELIVERY
                        )
                        // Same collection pattern as pick-up points: empty list at first, and a
                        // StateFlow for the expanded flag.
                        val deliveryProviders = vm.deliveryProviders.collectAsState(emptyList())
                        val isDeliveryDropDownExpanded = vm.isDeliveryDropDownExpanded.collectAsState()
                        val selectedDeliveryPoint = selectedDeliveryState.value
                        // Builds the provider label from its name, the view model's currency
                        // symbol and its price. A provider with name "Courier" and a null price
                        // still gets a label, with 0f as the price argument; the label is
                        // recomputed only when the selected provider changes, not when the
                        // currency symbol does.
                        val deliveryText = remember(selectedDeliveryPoint) {
                            selectedDeliveryPoint?.let { deliveryTarget ->
                                context.getString(
                                    R.string.delivery_provider_with_price,
                                    deliveryTarget.name.orEmpty(),
                                    vm.provideCurrencySymbol(),
                                    deliveryTarget.price?.value ?: 0f
                                )
                            }.orEmpty()
                        }
                        // Shown only while Delivery is selected, with the same enter and exit
                        // animation as the pick-up dropdown.
                        AnimatedVisibility(
                            visible = deliveryTypeState.value == DeliveryType.Delivery,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically()
                        ) {
                            // Called with the AnimatedVisibilityScope receiver, the same way as
                            // the pick-up dropdown.
                            DeliveryDropDownVisibility(
                                deliveryText,
                                vm,
                                isDeliveryDropDownExpanded,
                                deliveryProviders
                            )(this)
                        }
                    }
                    // Both coupon values are collected on every form composition, including
                    // digital checkouts, since the coupon input is outside the delivery section.
                    val coupon = vm.coupon.collectAsState()
                    val isCouponApplied = vm.isCouponApplied.collectAsState()
                    // The text change goes through onCouponEnter, while the toggle button calls
                    // the view model directly through a method reference. isCouponApplied decides
                    // which state the input shows.
                    MetroCouponInput(
                        Modifier.padding(16.dp),
                        coupon.value.value,
                        { onCouponEnter(vm, it) },
                        isCouponApplied.value,
                        vm::onToggleCouponClick
                    )
                    // Section heading with a fixed colour and the bold font resource, rather than
                    // a theme typography style like the price rows.
                    Text(
                        stringResource(R.string.payment_type),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0xFF222222),
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.red_hat_bold))
                    )
                    // Each payment option is shown only when its availability flag is true. If
                    // both flags are false, no payment radio is drawn, and the heading stands
                    // alone.
                    if (isCashAvailableState.value) {
                        MetroRadioButton(
                            Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
                            paymentTypeState.value == PaymentType.Cash,
                            SelectCashPaymentAction(vm),
                            R.string.CASH
                        )
                    }
                    // The card option is checked when the payment type is CreditCard; its action
                    // object is built from the view model like the cash one.
                    if (isCardAvailableState.value) {
                        MetroRadioButton(
                            Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                            paymentTypeState.value == PaymentType.CreditCard,
                            SelectCardPaymentAction(vm),
                            R.string.CREDIT_CARD
                        )
                    }
                    // The card payment methods appear whenever CreditCard is the selected payment
                    // type, animated with the default AnimatedVisibility transitions.
                    AnimatedVisibility(visible = paymentTypeState.value == PaymentType.CreditCard) {
                        MetroPaymentMethods(vm)
                    }

                    // The whole price summary, including divider and total, is skipped while no
                    // calculated price is available.
                    calculatedPriceState.value?.let { calculatedPrice ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The label takes weight 1f, so it fills the row and pushes the amount
                            // to the right edge.
                            Text(
                                stringResource(R.string.ORDER),
                                modifier = Modifier.weight(1f),
                                color = metroGrayColor,
                                style = MaterialTheme.typography.caption
                            )
                            // The amount is formatted through a string resource that takes the
                            // currency symbol and the order value as arguments.
                            Text(
                                stringResource(R.string.price_formatted_to_two_decimals_right, vm.provideCurrencySymbol(), calculatedPrice.orderValue),
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.caption
                            )
                        }
                        // The delivery cost row uses the same condition as the address fields, so
                        // it is hidden for pick-up and digital orders even if deliveryValue is
                        // non-zero.
                        if (!isDigitalCheckOutState.value && deliveryTypeState.value == DeliveryType.Delivery) {
                            // Same row layout as the order line: a weighted label on the left and
                            // the amount on the right.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Reuses the DELIVERY resource from the radio button as the row
                                // label.
                                Text(
                                    stringResource(R.string.DELIVERY),
                                    modifier = Modifier.weight(1f),
                                    color = metroGrayColor,
                                    style = MaterialTheme.typography.caption
                                )
                                // Shows calculatedPrice.deliveryValue with the view model's
                                // currency symbol.
                                Text(
                                    stringResource(R.string.price_formatted_to_two_decimals_right, vm.provideCurrencySymbol(), calculatedPrice.deliveryValue),
                                    color = MaterialTheme.colors.onSurface,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }
                        // The discount row appears only for a strictly positive value: 0f hides
                        // it, while 2.5f shows it.
                        if (calculatedPrice.discountValue > 0f) {
                            // Same row layout as the order and delivery lines.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Label on the left, weighted to fill the row.
                                Text(
                                    stringResource(R.string.DISCOUNT),
                                    modifier = Modifier.weight(1f),
                                    color = metroGrayColor,
                                    style = MaterialTheme.typography.caption
                                )
                                // Uses its own discount format resource and the theme's primary
                                // colour, setting it apart from the other amounts.
                                Text(
                                    stringResource(
                                        R.string.discount_formatted_to_two_decimals_right,
                                        vm.provideCurrencySymbol(),
                                        calculatedPrice.discountValue
                                    ),
                                    color = MaterialTheme.colors.primary,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }
                        // Separates the itemised lines from the total; padding on all sides insets
                        // it 16dp from the edges.
                        Divider(
                            Modifier.padding(16.dp)
                        )
                        // The total row is always shown once a calculated price exists, whichever
                        // of the rows above were hidden.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A larger font size than the other labels marks this as the summary
                            // line.
                            Text(
                                stringResource(R.string.total_amount),
                                modifier = Modifier.weight(1f),
                                color = metroGrayColor,
                                fontSize = 18.sp,
                                style = MaterialTheme.typography.caption
                            )
                            // totalAmount is shown as given by the calculated price and is not
                            // summed here from the rows above, so it can differ from what the
                            // visible rows add up to.
                            Text(
                                stringResource(R.string.price_formatted_to_two_decimals_right, vm.provideCurrencySymbol(), calculatedPrice.totalAmount),
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 22.sp,
                                style = MaterialTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of these private helpers forwards one field's new text to the matching view model
     * method unchanged, with no trimming or checking here. The vm parameter is passed in
     * explicitly, even though the class already holds the same view model.
     */
    private fun onFirstNameEntered(vm: CheckOutViewModel, it: String) {
        vm.onFirstNameEntered(it)
    }

    private fun onLastNameEntered(vm: CheckOutViewModel, it: String) {
        vm.onLastNameEntered(it)
    }

    private fun onEmailEntered(vm: CheckOutViewModel, it: String) {
        vm.onEmailEntered(it)
    }

    private fun onPhoneNumberEntered(vm: CheckOutViewModel, it: String) {
        vm.onPhoneNumberEntered(it)
    }

    private fun onAddressEntered(vm: CheckOutViewModel, it: String) {
        vm.onAddressEntered(it)
    }

    private fun onCityEntered(vm: CheckOutViewModel, it: String) {
        vm.onCityEntered(it)
    }

    private fun onZipCodeEntered(vm: CheckOutViewModel, it: String) {
        vm.onZipCodeEntered(it)
    }

    private fun onCountryEntered(vm: CheckOutViewModel, it: String) {
        vm.onCountryEntered(it)
    }

    /**
     * Forwards coupon text edits; applying or removing the coupon goes through onToggleCouponClick
     * instead.
     */
    private fun onCouponEnter(vm: CheckOutViewModel, it: String) {
        vm.onCouponEnter(it)
    }

}
