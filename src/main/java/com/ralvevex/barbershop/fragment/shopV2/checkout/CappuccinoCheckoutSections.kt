package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType
import com.ralvevex.barbershop.ui.autofill
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import androidx.compose.foundation.layout.width
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border



/**
 * Fills in contact details and, unless the checkout is digital, the pick-up or delivery choice.
 * The ColumnScope receiver puts the sections after the card straight into the caller's column, so
 * the AnimatedVisibility calls there use the column variant.
 */
@FlowPreview
@ExperimentalLayoutApi
@ExperimentalUnitApi
@ExperimentalCoroutinesApi
@ExperimentalComposeUiApi
@ExperimentalAnimationApi
@ExperimentalAnimationGraphicsApi
@Composable
fun ColumnScope.PersonalInformationItem(vm: CheckOutViewModel) {
    val deliveryType by vm.deliveryType.collectAsState()
    val firstName by vm.firstName.collectAsState()
    val lastName by vm.lastName.collectAsState()
    val email by vm.email.collectAsState()
    val address by vm.address.collectAsState()
    val phoneNumber by vm.phoneNumber.collectAsState()
    val city by vm.city.collectAsState()
    val zipCode by vm.zipCode.collectAsState()
    val country by vm.country.collectAsState()

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // When this is true, the address block and both choice sections below stay hidden.
    val isDigitalCheckOut by vm.isDigitalCheckOut.collectAsState()
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(30.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each field sends both typed and autofilled text to the same view model handler, so both
        // paths update the same state.
        CappuccinoTextField(
            modifier = Modifier.autofill(
                vm::onFirstNameEntered,
                AutofillType.PersonFirstName
            ),
            labelResId = R.string.FIRST_NAME,
            value = firstName.value,
            onValueChanged = vm::onFirstNameEntered,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        Divider()
        CappuccinoTextField(
            modifier = Modifier.autofill(
                vm::onLastNameEntered,
                AutofillType.PersonLastName
            ),
            labelResId = R.string.LAST_NAME,
            value = lastName.value,
            onValueChanged = vm::onLastNameEntered,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        Divider()
        CappuccinoTextField(
            modifier = Modifier.autofill(
                vm::onEmailEntered,
                AutofillType.EmailAddress
            ),
            labelResId = R.string.EMAIL,
            value = email.value,
            onValueChanged = vm::onEmailEntered,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        Divider()
        CappuccinoTextField(
            modifier = Modifier.autofill(
                vm::onPhoneNumberEntered,
                AutofillType.PhoneNumber
            ),
            labelResId = R.string.PHONE_NUMBER,
            value = phoneNumber.value,
            onValueChanged = vm::onPhoneNumberEntered,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                // The phone number is the last field unless the address fields follow
                imeAction = when (deliveryType) {
                    DeliveryType.Delivery -> if (isDigitalCheckOut) ImeAction.Done else ImeAction.Next
                    DeliveryType.PickUp -> ImeAction.Done
                }
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() },
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        // Address fields are only for physical delivery. A digital checkout hides them even when
        // Delivery is the selected type.
        AnimatedVisibility(
            visible = deliveryType == DeliveryType.Delivery && !isDigitalCheckOut,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            // The inner Column makes the dividers and fields expand and shrink as one block.
            Column {
                Divider()
                CappuccinoTextField(
                    modifier = Modifier.autofill(
                        vm::onAddressEntered,
                        AutofillType.AddressStreet
                    ),
                    labelResId = R.string.ADDRESS,
                    value = address.value,
                    onValueChanged = vm::onAddressEntered,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    )
                )
                Divider()
                // weight is only available in RowScope. Giving both fields 1f splits the row
                // evenly between city and zip code.
                Row {
                    CappuccinoTextField(
                        modifier = Modifier
                            .weight(1f)
                            .autofill(
                                vm::onCityEntered,
                                AutofillType.AddressLocality
                            ),
                        labelResId = R.string.CITY,
                        value = city.value,
                        onValueChanged = vm::onCityEntered,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Right) }
                        )
                    )
                    // The postal-code autofill type lets the autofill service fill the zip code
                    // field.
                    CappuccinoTextField(
                        modifier = Modifier
                            .weight(1f)
                            .autofill(
                                vm::onZipCodeEntered,
                                AutofillType.PostalCode
                            ),
                        labelResId = R.string.ZIP_CODE,
                        value = zipCode.value,
                        onValueChanged = vm::onZipCodeEntered,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        )
                    )
                }
                Divider()
                // Country is the last address field, so Done hides the keyboard instead of moving
                // focus.
                CappuccinoTextField(
                    modifier = Modifier.autofill(
                        vm::onCountryEntered,
                        AutofillType.AddressCountry
                    ),
                    labelResId = R.string.COUNTRY,
                    value = country.value,
                    onValueChanged = vm::onCountryEntered,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { keyboardController?.hide() }
                    )
                )
            }
        }
    }
    // A digital checkout shows no pick-up or delivery choice at all.
    if (!isDigitalCheckOut) {
        // run gives each section its own scope, so its collected availability state stays local to
        // that section.
        run {
            val isPickUpAvailable by vm.isPickUpAvailable.collectAsState()
            // The radio button is shown only when pick-up is offered. The matching panel below
            // checks the same flag.
            if (isPickUpAvailable) {
                CappuccinoRadioButton(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textRes = R.string.PICK_FROM_STORE,
                    isSelected = deliveryType == DeliveryType.PickUp,
                    onClick = { vm.onDeliveryTypeSelected(DeliveryType.PickUp) }
                )
            }
            // Visibility needs both the selection and availability. If pick-up stops being
            // available while selected, the panel collapses even though deliveryType is still
            // PickUp.
            AnimatedVisibility(
                visible = deliveryType == DeliveryType.PickUp && isPickUpAvailable,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                val selectedPickUp by vm.selectedPickUp.collectAsState()
                val isPickUpDropDownExpanded by vm.isPickUpDropDownExpanded.collectAsState()
                // Shadow comes before clip so the rounded shadow draws outside the clipped area.
                // With clip first, the shadow would be cut off. The card rises to 4dp only while
                // its list is open.
                val elevation by animateDpAsState(if (isPickUpDropDownExpanded) 4.dp else 0.dp)
                Column(
                    modifier = Modifier
                        .padding(30.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .shadow(
                            elevation = elevation,
                            shape = RoundedCornerShape(18.dp)
                        )
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The arrow turns 180 degrees to point up while the list is open, and back to
                    // 0 when it closes.
                    val arrowRotationDegree by animateFloatAsState(
                        targetValue = if (isPickUpDropDownExpanded) 180f else 0f
                    )
                    // Keyed on the selection, so the summary string is rebuilt only when the
                    // chosen point changes. No selection gives an empty field, and missing parts
                    // of an address become empty strings instead of "null".
                    val pickUp = remember(selectedPickUp) {
                        selectedPickUp?.let {
                            context.getString(
                                R.string.pick_up_address,
                                it.pickupAddress.orEmpty(),
                                it.city.orEmpty(),
                                it.country.orEmpty(),
                                it.postalCode.orEmpty()
                            )
                        }.orEmpty()
                    }
                    // Unlike the input fields, no change handler is passed here. The value always
                    // comes from the remembered pick-up summary.
                    CappuccinoTextField(
                        labelResId = R.string.pick_up,
                        value = pickUp,
                        trailingIcon = {
                            Icon(
                                modifier = Modifier
                                    .size(24.dp)
                                    .rotate(arrowRotationDegree),
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand_arrow),
                                contentDescription = null,
                                tint = vm.secondary
                            )
                        }
                    )
                    // The list is composed only while the dropdown is open. Its items stay empty
                    // until the flow first emits.
                    if (isPickUpDropDownExpanded) {
                        // emptyList is the starting value, so an open dropdown shows no rows
                        // before the points arrive.
                        val pickUpPoints by vm.pickUpPoints.collectAsState(emptyList())
                        pickUpPoints.forEach { pickUpPoint ->
                            Divider()
                            // Clickable comes before padding, so the padded area around the text
                            // also takes the tap.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        SelectProviderFromPickUpAction(
                                            vm = vm,
                                            response = pickUpPoint
                                        ).invoke()
                                    }
                                    .padding(horizontal = 20.dp, vertical = 12.dp)
                                ,
                                text = stringResource(
                                    id = R.string.pick_up_address,
                                    pickUpPoint.pickupAddress.orEmpty(),
                                    pickUpPoint.city.orEmpty(),
                                    pickUpPoint.country.orEmpty(),
                                    pickUpPoint.postalCode.orEmpty()
                                ),
                                style = MaterialTheme.typography.body1.copy(
                                    fontWeight = FontWeight.W400
                                )
                            )
                        }

                    }
                }
            }
        }
        run {
            val isDeliveryAvailable by vm.isDeliveryAvailable.collectAsState()
            if (isDeliveryAvailable) {
                CappuccinoRadioButton(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textRes = R.string.DELIVERY,
                    isSelected = deliveryType == DeliveryType.Delivery,
                    onClick = { vm.onDeliveryTypeSelected(DeliveryType.Delivery) }
                )
            }
            // Same rule as the pick-up panel: selected Delivery alone is not enough, the provider
            // list must also be available.
            AnimatedVisibility(
                visible = deliveryType == DeliveryType.Delivery && isDeliveryAvailable,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                val deliveryProvider by vm.selectedDelivery.collectAsState()
                val isDeliveryDropDownExpanded by vm.isDeliveryDropDownExpanded.collectAsState()
                // Matches the pick-up card: 4dp while the provider list is open, flat otherwise.
                val elevation by animateDpAsState(if (isDeliveryDropDownExpanded) 4.dp else 0.dp)
                Column(
                    modifier = Modifier
                        .padding(30.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .shadow(
                            elevation = elevation,
                            shape = RoundedCornerShape(18.dp)
                        )
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color.White)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Same rotation rule as the pick-up arrow: 180 when open, 0 when closed.
                    val arrowRotationDegree by animateFloatAsState(
                        targetValue = if (isDeliveryDropDownExpanded) 180f else 0f
                    )
                    // A provider with no price is shown with 0 rather than failing. No selection
                    // leaves the field empty.
                    val deliveryTo = remember(deliveryProvider) {
                        deliveryProvider?.let {
                            context.getString(
                                R.string.delivery_provider_with_price,
                                it.name.orEmpty(),
                                vm.provideCurrencySymbol(),
                                it.price?.value ?: 0f
                            )
                        }.orEmpty()
                    }
                    // Like the pick-up field, this shows the remembered provider summary and takes
                    // no typed input.
                    CappuccinoTextField(
                        labelResId = R.string.delivery_to,
                        value = deliveryTo,
                        trailingIcon = {
                            Icon(
                                modifier = Modifier
                                    .size(24.dp)
                                    .rotate(arrowRotationDegree),
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand_arrow),
                                contentDescription = null,
                                tint = vm.secondary
                            )
                        }
                    )
                    // Providers are composed only while this dropdown is open. Closing it drops
                    // the rows rather than hiding them.
                    if (isDeliveryDropDownExpanded) {
                        val deliveryProviders by vm.deliveryProviders.collectAsState(emptyList())
                        // This lambda parameter shadows the selected `deliveryProvider` from
                        // above, so inside the loop the name means the list item, not the current
                        // selection.
                        deliveryProviders.forEach { deliveryProvider ->
                            Divider()
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        SelectProviderFromDeliveryAction(
                                            vm = vm,
                                            response = deliveryProvider
                                        ).invoke()
                                    }
                                    .padding(horizontal = 20.dp, vertical = 12.dp)
                                ,
                                text = stringResource(
                                        id = R.string.delivery_provider_with_price,
                                        deliveryProvider.name.orEmpty(),
                                        vm.provideCurrencySymbol(),
                                        deliveryProvider.price?.value ?: 0f
                                    ),
                                style = MaterialTheme.typography.body1.copy(
                                    fontWeight = FontWeight.W400
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ColumnScope.PaymentItem(vm: CheckOutViewModel) {
    val paymentProvider by vm.paymentProvider.collectAsState()
    val selectedPaymentType by vm.paymentType.collectAsState()
    // Cash and card options are shown independently. When both flags are false, only the spacers
    // render.
    val cashVisibility by vm.isCashAvailable.collectAsState()

    // One shared modifier keeps radio buttons, header and provider rows on the same 30dp
    // horizontal inset.
    val contentPaddingModifier = Modifier.padding(horizontal = 30.dp)
    Spacer(modifier = Modifier.height(36.dp))
    if (cashVisibility) {
        CappuccinoRadioButton(
            modifier = contentPaddingModifier,
            isSelected = selectedPaymentType == PaymentType.Cash,
            onClick = { vm.onPaymentTypeSelected(PaymentType.Cash) },
            textRes = R.string.pay_for_order_upon_receipt,
        )
    }
    val cardMethodVisibility by vm.isCardAvailable.collectAsState()
    if (cardMethodVisibility) {
        CappuccinoRadioButton(
            modifier = contentPaddingModifier,
            isSelected = selectedPaymentType == PaymentType.CreditCard,
            onClick = { vm.onPaymentTypeSelected(PaymentType.CreditCard) },
            textRes = R.string.pay_now_by_card,
        )
    }
    Spacer(modifier = Modifier.height(36.dp))

    // The header and provider list show only while CreditCard is the selected type. They expand
    // and fade in on entry, and shrink and fade out on exit.
    AnimatedVisibility(
        visible = selectedPaymentType == PaymentType.CreditCard,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column {
            Text(
                text = stringResource(R.string.PAYMENT_METHOD_WITH_COLON),
                modifier = contentPaddingModifier,
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(20.dp))
            vm.paymentProviders.forEach {
                // Display name of each payment provider
                val providerNameRes = when (it) {
                    // This `when` is used as a value with no else branch. A new
                    // PaymentProviderType will not compile until it is mapped to a string here.
                    PaymentProviderType.CREDIT_GUARD -> R.string.credit_guard
                    PaymentProviderType.PAY_PAL -> R.string.paypal
                    PaymentProviderType.LIQ_PAY -> R.string.liqpay
                    PaymentProviderType.VISA -> R.string.visa
                    PaymentProviderType.NONE -> R.string.none
                    PaymentProviderType.STRIPE -> R.string.stripe
                }
                CappuccinoPaymentProviderButton(
                    modifier = contentPaddingModifier,
                    text = stringResource(providerNameRes),
                    isSelected = paymentProvider == it,
                    onClick = { vm.onPaymentProviderSelected(it) },
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

// The checkout item composable, which lays out the personal information, payment,
// coupon and price sections.
@Composable
fun CheckoutItem(vm: CheckOutViewModel) {
    // Each flow is collected as state, so a change in any of these values recomposes this
    // checkout.
    val firstName by vm.firstName.collectAsState()
    val lastName by vm.lastName.collectAsState()
    val address by vm.address.collectAsState()
    val email by vm.email.collectAsState()
    val phoneNumber by vm.phoneNumber.collectAsState()
    val zipCode by vm.zipCode.collectAsState()
    val city by vm.city.collectAsState()
    val country by vm.country.collectAsState()
    val type by vm.paymentType.collectAsState()
    val providerType by vm.paymentProvider.collectAsState()
    val deliveryType by vm.deliveryType.collectAsState()
    val isDigitalCheckOut by vm.isDigitalCheckOut.collectAsState()
    val calculatedPrice by vm.calculatedPrice.collectAsState()

    // These sections are emitted as siblings with no container of their own, so the caller's
    // layout decides how they stack.
    Row(
        modifier = Modifier.padding(
            start = 30.dp,
            top = 36.dp,
            end = 30.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.personal_information),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h2
        )
        // Opens the personal information editor. The icon has an empty content description.
        IconButton(
            onClick = vm::goPersonalInformation,
            content = { Icon(Icons.Filled.Add, "") }
        )
    }
    // The padding before background leaves an outer margin around the white card. The padding
    // after it insets the content inside the card.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 30.dp,
                vertical = 20.dp
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(18.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Digital checkouts always get the pick-up summary. Otherwise any delivery type except
        // PickUp counts as delivery here.
        val hasDelivery = !isDigitalCheckOut && deliveryType != DeliveryType.PickUp
        val stringRes =
            if (hasDelivery) R.string.personal_info_summary_delivery
            else R.string.personal_info_summary_pick_up

        // The summary strings get all eight values in this fixed order, so placeholders in both
        // resources must use these positions. The pick-up text receives the address fields too and
        // can ignore them.
        Text(
            text = stringResource(
                id = stringRes,
                firstName.value, lastName.value, address.value,
                email.value, phoneNumber.value, zipCode.value, city.value, country.value
            ),
            modifier = Modifier.padding(bottom = 20.dp),
            lineHeight = 32.sp,
            style = MaterialTheme.typography.body1
        )
        Divider()
        Text(
            text = "",
            style = MaterialTheme.typography.body1
        )
    }

    Row(
        modifier = Modifier.padding(
            horizontal = 30.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.PAYMENT_METHOD_WITH_COLON),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h2
        )
        // Opens the payment type selection.
        IconButton(
            onClick = vm::goPaymentType,
            content = { Icon(Icons.Filled.Add, "") }
        )
    }
    Column(
        modifier = Modifier
            .padding(
                horizontal = 30.dp,
                vertical = 20.dp
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(18.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This exhaustive when over the enum has no else, so adding a PaymentType fails
        // compilation until it is mapped here.
        val paymentTypeText =
            when (type) {
                PaymentType.Cash -> R.string.pay_for_order_upon_receipt
                PaymentType.CreditCard -> R.string.pay_now_by_card
            }
        // The provider string is resolved even for cash, but it is only shown for card payments. A
        // new PaymentProviderType must be mapped here for this to compile.
        val paymentProviderText =
            when (providerType) {
                PaymentProviderType.CREDIT_GUARD -> R.string.credit_guard
                PaymentProviderType.PAY_PAL -> R.string.paypal
                PaymentProviderType.LIQ_PAY -> R.string.liqpay
                PaymentProviderType.VISA -> R.string.visa
                PaymentProviderType.NONE -> R.string.none
                PaymentProviderType.STRIPE -> R.string.stripe
            }

        Text(
            text = stringResource(id = paymentTypeText),
            lineHeight = 32.sp,
            style = MaterialTheme.typography.body1
        )
        if (type == PaymentType.CreditCard) {
            Divider(
                modifier = Modifier.padding(vertical = 20.dp)
            )
            Text(
                text = stringResource(id = paymentProviderText),
                lineHeight = 32.sp,
                style = MaterialTheme.typography.body1
            )
        }
    }
    Text(
        text = stringResource(id = R.string.add_a_coupon),
        modifier = Modifier.padding(
            start = 30.dp,
            top = 16.dp,
            end = 30.dp
        ),
        style = MaterialTheme.typography.h2
    )
    val couponApplied by vm.isCouponApplied.collectAsState()
    val couponState by vm.coupon.collectAsState()
    // An applied coupon shows its code with a close button that cancels it. Otherwise only the
    // button that opens the coupon dialog is shown.
    if (couponApplied) {
        Box(
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = 20.dp,
                    end = 30.dp,
                    bottom = 36.dp
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(18.dp)
                )
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            CappuccinoTextField(
                modifier = Modifier.align(Alignment.Center),
                value = couponState.value,
                labelResId = R.string.coupon,
                trailingIcon = {
                    IconButton(
                        onClick = vm::onCancelCoupon,
                        content = { Icon(Icons.Filled.Close, "") }
                    )
                },
                singleLine = true
            )
        }
    } else {
        OutlinedButton(
            onClick = vm::showCouponDialog,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 30.dp,
                    top = 20.dp,
                    end = 30.dp,
                    bottom = 36.dp
                ),
            shape = CircleShape,
            contentPadding = PaddingValues(18.dp),
            content = { Text(stringResource(R.string.add)) }
        )
    }
    // The price block stays hidden until a calculated price arrives. The delegated property can't
    // be smart-cast, so the null check is repeated with !!.
    if (calculatedPrice != null) {
        // Only DeliveryType.Delivery counts as delivery here, which is narrower than the summary's
        // check, and digital checkouts never do.
        CappuccinoCheckOutPrice(
            modifier = Modifier.padding(
                horizontal = 30.dp
            ),
            price = calculatedPrice!!,
            currency = vm.provideCurrencySymbol(),
            showDelivery = !isDigitalCheckOut && deliveryType == DeliveryType.Delivery
        )
    }
}

// Checkout price summary composable, which lays out the product, delivery, subtotal,
// coupon and total rows with a divider beneath them.
@Composable
fun CappuccinoCheckOutPrice(
    modifier: Modifier = Modifier,
    price: CheckoutPriceResponse,
    currency: String,
    showDelivery: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weight(1f) on the label takes the remaining width, which pushes the amount to
            // the right edge.
            Text(
                text = stringResource(R.string.product),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
            )
            // The format arguments go in the order currency, then amount; every price row here
            // follows that order.
            Text(
                text = stringResource(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price.orderValue,
                ),
                color = MaterialTheme.colors.onSurface,
            )
        }

        // When showDelivery is false the row is not emitted at all, and spacedBy adds gaps only
        // between children that exist, so no empty space is left.
        if (showDelivery) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.DELIVERY),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                )
                Text(
                    text = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        currency,
                        price.deliveryValue,
                    ),
                    color = MaterialTheme.colors.onSurface,
                )
            }
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.SUBTOTAL),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
            )
            Text(
                text = stringResource(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price.subTotalAmount,
                ),
                color = MaterialTheme.colors.onSurface,
            )
        }

        // The coupon row appears only for a positive discountValue; zero or a negative value hides
        // it. It uses its own discount format string rather than the price format used by the
        // other rows.
        if (price.discountValue > 0) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.COUPON),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                )
                Text(
                    text = stringResource(
                        R.string.discount_formatted_to_two_decimals_right,
                        currency,
                        price.discountValue,
                    ),
                    color = MaterialTheme.colors.onSurface,
                )
            }
        }

        // A Spacer has no size of its own, so the vertical padding gives it 16dp of height. With
        // the 14dp column spacing on each side, the total row sits 14 + 16 + 14 = 44dp below the
        // row above it.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.total_amount),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
            )
            Text(
                text = stringResource(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price.totalAmount,
                ),
                color = MaterialTheme.colors.onSurface,
                fontSize = 20.sp,
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
        )
    }
}

// Draws the finish view of the checkout: an animated or static icon with
// a title and a message, chosen by the checkout state.
@Suppress("FunctionName")
@Composable
fun ColumnScope.FinishCheckoutItem(checkoutState: CheckoutState.Finish) {
    // The three whens have no else branch, so a new Finish subtype will not compile until it gets
    // an icon, title and message here.
    val iconRes = when (checkoutState) {
        CheckoutState.Finish.Processing -> R.drawable.ic_fashion_shop_loader
        CheckoutState.Finish.Success -> R.drawable.ic_fashion_congrats
        CheckoutState.Finish.Error -> R.drawable.ic_fashion_error
    }

    val titleRes = when (checkoutState) {
        CheckoutState.Finish.Processing -> R.string.processing_transaction
        CheckoutState.Finish.Success -> R.string.congrats
        CheckoutState.Finish.Error -> R.string.ERROR
    }

    val messageRes = when (checkoutState) {
        CheckoutState.Finish.Processing -> R.string.open_bank_application
        CheckoutState.Finish.Success -> R.string.thank_for_purchasing
        CheckoutState.Finish.Error -> R.string.something_went_wrong
    }

    // weight(1f) takes whatever height the parent Column leaves over, and the content is centred
    // inside it.
    Column(
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transition is created in every state, even when nothing spins.
        val transition = rememberInfiniteTransition()
        // The loader icon spins while processing; other states stay unrotated.
        val rotation: State<Float> = if (checkoutState is CheckoutState.Finish.Processing) {
            // One full turn every 1000 ms. The default repeat mode restarts at 0, and 0° and 360°
            // look the same, so the spin shows no jump.
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000))
            )
        } else {
            // remember keeps the same fixed State across recompositions, so the icon stays at 0°.
            remember { mutableStateOf(0f) }
        }

        // No content description, so screen readers skip the icon; the title and message carry the
        // meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.rotate(rotation.value),
        )
        Text(
            modifier = Modifier.padding(vertical = 48.dp),
            text = stringResource(id = titleRes),
            style = MaterialTheme.typography.h2
        )
        Text(
            modifier = Modifier.padding(horizontal = 36.dp),
            text = stringResource(id = messageRes),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun CappuccinoCouponDialog(vm: CheckOutViewModel) {
    val coupon by vm.coupon.collectAsState()
    // Back press and outside tap both call onCancelCoupon, the same as the cancel button. With the
    // platform default width off, the dialog is only as wide as its content, so the 18dp outer
    // padding sets the side margins.
    Dialog(
      onDismissRequest = vm::onCancelCoupon,
      properties = DialogProperties(
        usePlatformDefaultWidth = false
      )
    ) {
      // Modifier order matters: the first padding stays outside the white rounded background as
      // transparent margin, and the second insets the content inside it.
      Column(
        modifier = Modifier
          .padding(horizontal = 18.dp)
          .background(color = Color.White, shape = RoundedCornerShape(12.dp))
          .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(
          text = stringResource(id = R.string.add_coupon_promo_code),
          style = MaterialTheme.typography.h2
        )
        Text(
          modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
          text = stringResource(id = R.string.enter_your_promo_code_coupon_and_click_apply_coupon_you_can_then_use_it),
          style = MaterialTheme.typography.body1.copy(
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
          )
        )
        // This is a controlled field: it shows only coupon.value, so each keystroke must go
        // through onCouponEnter. It is marked as an error whenever errorId is non-null.
        TextField(
          value = coupon.value,
          onValueChange = vm::onCouponEnter,
          colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Unspecified,
            placeholderColor = MaterialTheme.colors.onBackground
          ),
          label = {
            CouponErrorContent(vm.coupon.collectAsState())()
          },
          placeholder = {
            ComposableSingletonsCappuccinoCheckoutScreen.couponPlaceholder()
          },
          isError = coupon.errorId != null
        )
        // Apply and cancel are right-aligned, with 16dp between them.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 36.dp),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Top
        ) {
          TextButton(
            onClick = vm::onApplyCoupon,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
          ) {
            ComposableSingletonsCappuccinoCheckoutScreen.applyCouponText(this)
          }
          Spacer(modifier = Modifier.width(16.dp))
          TextButton(
            onClick = vm::onCancelCoupon,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
          ) {
            ComposableSingletonsCappuccinoCheckoutScreen.cancelText(this)
          }
        }
      }
    }
  }

/**
 * Stateless: the caller owns selection, and a click only calls onClick, so the look changes only
 * once the caller passes a new isSelected.
 */
@Composable
fun CappuccinoPaymentProviderButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Each visual property animates on its own when isSelected flips, so the shadow rises from 0
    // to 16 dp together with the color fades.
    val elevation = animateDpAsState(
        targetValue = if (isSelected) 16.dp else 0.dp
    )
    val borderColor = animateColorAsState(
        targetValue = if (isSelected) Color.Unspecified else MaterialTheme.colors.onSurface
    )
    val backgroundColor = animateColorAsState(
        targetValue = if (isSelected) Color.White else MaterialTheme.colors.background
    )
    val textColor = animateColorAsState(
        targetValue = if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
    )
    // Padding comes after clickable, so the 18 dp inset is part of the tappable pill, not a dead
    // margin.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = elevation.value,
                shape = CircleShape
            )
            .background(
                color = backgroundColor.value,
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = borderColor.value,
                shape = CircleShape
            )
            .clickable(
                onClick = onClick
            )
            .padding(18.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.button,
            color = textColor.value
        )
    }
}
