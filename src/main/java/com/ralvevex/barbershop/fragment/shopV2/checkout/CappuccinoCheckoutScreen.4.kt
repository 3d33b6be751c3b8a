package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

// The checkout item composable, which lays out the personal information, payment,
// coupon and price sections.
@Composable
fun CheckoutItem(vm: CheckOutViewModel) {
    // Each flow is collected as state, so a change in any of these values recomposes this
    // checkout.
    val firstName by vm.getFirstName().collectAsState()
    val lastName by vm.getLastName().collectAsState()
    val address by vm.getAddress().collectAsState()
    val email by vm.getEmail().collectAsState()
    val phoneNumber by vm.getPhoneNumber().collectAsState()
    val zipCode by vm.getZipCode().collectAsState()
    val city by vm.getCity().collectAsState()
    val country by vm.getCountry().collectAsState()
    val type by vm.getPaymentType().collectAsState()
    val providerType by vm.getPaymentProvider().collectAsState()
    val deliveryType by vm.getDeliveryType().collectAsState()
    val isDigitalCheckOut by vm.isDigitalCheckOut().collectAsState()
    val calculatedPrice by vm.getCalculatedPrice().collectAsState()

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
    val couponApplied by vm.isCouponApplied().collectAsState()
    val couponState by vm.getCoupon().collectAsState()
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
                labelRes = R.string.coupon,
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
            response = calculatedPrice!!,
            currencySymbol = vm.provideCurrencySymbol(),
            isDelivery = !isDigitalCheckOut && deliveryType == DeliveryType.Delivery
        )
    }
}
