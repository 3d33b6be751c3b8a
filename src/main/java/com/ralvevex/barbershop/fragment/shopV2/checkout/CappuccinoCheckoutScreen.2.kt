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
    val isDigitalCheckOut by vm.isDigitalCheckOut().collectAsState()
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
                    DeliveryType.Delivery -> ImeAction.Next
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
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        )
                    )
                    // The extended postal-code autofill type lets the autofill service fill longer
                    // zip formats as well as the basic one.
                    CappuccinoTextField(
                        modifier = Modifier
                            .weight(1f)
                            .autofill(
                                vm::onZipCodeEntered,
                                AutofillType.PostalCodeExtended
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
            val isPickUpAvailable by vm.isPickUpAvailable().collectAsState()
            // The radio button is shown only when pick-up is offered. The matching panel below
            // checks the same flag.
            if (isPickUpAvailable) {
                CappuccinoRadioButton(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    title = R.string.PICK_FROM_STORE,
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
                                tint = vm.getContext().colorAccent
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
                                        selectPickUpPoint(
                                            vm = vm,
                                            pickUpPoint = pickUpPoint
                                        )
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
            val isDeliveryAvailable by vm.isDeliveryAvailable().collectAsState()
            if (isDeliveryAvailable) {
                CappuccinoRadioButton(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    title = R.string.DELIVERY,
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
                                tint = vm.getContext().colorAccent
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
                                        selectDeliveryProvider(
                                            vm = vm,
                                            deliveryProvider = deliveryProvider
                                        )
                                    }
                                    .padding(horizontal = 20.dp, vertical = 12.dp)
                                ,
                                text = stringResource(
                                        id = R.string.delivery_provider_with_price,
                                        deliveryProvider.name,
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
