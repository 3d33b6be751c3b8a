/*
 * Renders the checkout contact fields, and optionally the shipping fields, as text fields inside
 * one lazy list item. Each field is bound to a State of InputWrapper that holds its text and an
 * optional error id. The field's text comes only from that state, so a keystroke shows up only
 * after the matching view model handler updates the state and this item recomposes. A field
 * switches to its error style whenever its wrapper's errorId is non-null.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

/**
 * Because the receiver is LazyItemScope, this can only be called inside a lazy list item, where it
 * emits its fields as siblings. Reading each State's value here, rather than taking plain values,
 * makes this item recompose when any of those states change.
 */
@Composable
internal fun LazyItemScope.WineryCheckoutFields(
    vm: CheckOutViewModel,
    firstName: State<InputWrapper>,
    lastName: State<InputWrapper>,
    email: State<InputWrapper>,
    phoneNumber: State<InputWrapper>,
    isDigitalCheckout: State<Boolean>,
    deliveryType: State<DeliveryType>,
    address: State<InputWrapper>,
    city: State<InputWrapper>,
    zipCode: State<InputWrapper>,
    country: State<InputWrapper>,
) {
    // Both name fields take weight 1f, so they split the row evenly. Their 4dp end and start
    // paddings leave an 8dp gap between them, and top alignment keeps their tops level if their
    // heights differ.
    Row(verticalAlignment = Alignment.Top) {
        // onValueChange passes the whole new string to the view model rather than a diff. The
        // field stays in sync only if the handler writes that string back into firstName.
        TextField(
            value = firstName.value.value,
            onValueChange = vm::onFirstNameEntered,
            singleLine = true,
            label = { CheckoutInputTitle(stringResource(id = R.string.first_name)) },
            isError = firstName.value.errorId != null,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp)
        )
        TextField(
            value = lastName.value.value,
            onValueChange = vm::onLastNameEntered,
            singleLine = true,
            label = { CheckoutInputTitle(stringResource(id = R.string.last_name)) },
            isError = lastName.value.errorId != null,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
        )
    }
    // No keyboard options are set here, so the email field uses the default text keyboard.
    TextField(
        value = email.value.value,
        onValueChange = vm::onEmailEntered,
        singleLine = true,
        label = { CheckoutInputTitle(stringResource(id = R.string.email)) },
        isError = email.value.errorId != null,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
        modifier = Modifier
            .fillMaxWidth()
    )
    // The phone keyboard type only picks the soft keyboard layout. It does not stop other
    // characters from being typed or pasted.
    TextField(
        value = phoneNumber.value.value,
        onValueChange = vm::onPhoneNumberEntered,
        singleLine = true,
        label = { CheckoutInputTitle(stringResource(id = R.string.phone_number)) },
        isError = phoneNumber.value.errorId != null,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        modifier = Modifier
            .fillMaxWidth()
    )
    // Shipping address is only asked for physical orders that are delivered
    if (!isDigitalCheckout.value && deliveryType.value == DeliveryType.Delivery) {
        // The condition is evaluated on every recomposition. For example, a non-digital order with
        // Delivery shows the address, city, zip and country fields, while a digital order hides
        // them whatever the delivery type. Hiding them does not clear their states.
        TextField(
            value = address.value.value,
            onValueChange = vm::onAddressEntered,
            singleLine = true,
            label = { CheckoutInputTitle(stringResource(id = R.string.address_hint)) },
            isError = address.value.errorId != null,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
            modifier = Modifier
                .fillMaxWidth()
        )
        // City and zip code use the same even split and 8dp gap as the name row.
        Row(verticalAlignment = Alignment.Top) {
            TextField(
                value = city.value.value,
                onValueChange = vm::onCityEntered,
                singleLine = true,
                label = { CheckoutInputTitle(stringResource(id = R.string.city_hint)) },
                isError = city.value.errorId != null,
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            )
            TextField(
                value = zipCode.value.value,
                onValueChange = vm::onZipCodeEntered,
                singleLine = true,
                label = { CheckoutInputTitle(stringResource(id = R.string.zip_code_hint)) },
                isError = zipCode.value.errorId != null,
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            )
        }
        // Country is last and takes the full width, below the city and zip row.
        TextField(
            value = country.value.value,
            onValueChange = vm::onCountryEntered,
            singleLine = true,
            label = { CheckoutInputTitle(stringResource(id = R.string.country_hint)) },
            isError = country.value.errorId != null,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified),
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Every field label goes through this one function, so label styling can be changed here in one
 * place.
 */
@Composable
private fun CheckoutInputTitle(text: String) {
    Text(text = text)
}
