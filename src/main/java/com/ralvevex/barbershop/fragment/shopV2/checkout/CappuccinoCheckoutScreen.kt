package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun CappuccinoCheckoutScreen(
    vm: CheckOutViewModel,
    onNavClick: () -> Unit
) {
    val checkoutState by vm.checkoutState.collectAsState()
    // Starts as false, so the FAB begins dimmed until isInfoValid first emits.
    val areInputsValid by vm.isInfoValid.collectAsState(initial = false)
    // While the inputs are invalid the FAB is dimmed to 0.85 alpha rather than hidden, and the
    // change animates.
    val fabAlpha by animateFloatAsState(if (areInputsValid) 1F else 0.85F)
    val scaffoldState = rememberScaffoldState()

    // Gets the same scaffoldState that the Scaffold below uses.
    CheckOutEvents(vm, scaffoldState)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = Color.Unspecified,
                contentColor = contentColorFor(MaterialTheme.colors.background),
                elevation = 0.dp,
            )
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = checkoutState !is CheckoutState.Finish,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                CappuccinoCheckoutFab(vm, fabAlpha, areInputsValid)
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = false,
    ) {
        // The coupon dialog stays composed for as long as the flag is true.
        val showCouponDialog = vm.showCouponDialog.collectAsState()
        if (showCouponDialog.value) {
            CappuccinoCouponDialog(vm)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .animateContentSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // Removes the top gap once checkout finishes; animateContentSize on the Column smooths
            // the height change.
            AnimatedVisibility(
                visible = checkoutState !is CheckoutState.Finish
            ) {
                Spacer(Modifier.height(24.dp))
            }
            // Step indicator: each step icon switches to onSurface once its step is reached.
            val personalTint by animateColorAsState(
                if (checkoutState is CheckoutState.PersonalInformation) MaterialTheme.colors.onBackground
                else MaterialTheme.colors.onSurface
            )
            // Stays onBackground through PersonalInformation and PaymentType, and becomes
            // onSurface for every other state, Checkout and Finish included.
            val paymentTint by animateColorAsState(
                if (
                    checkoutState is CheckoutState.PaymentType ||
                    checkoutState is CheckoutState.PersonalInformation
                ) MaterialTheme.colors.onBackground
                else MaterialTheme.colors.onSurface
            )
            // Turns onSurface only for Finish.Success or Finish.Error; any other state keeps
            // onBackground.
            val finishTint by animateColorAsState(
                if (
                    checkoutState is CheckoutState.Finish.Success ||
                    checkoutState is CheckoutState.Finish.Error
                ) MaterialTheme.colors.onSurface
                else MaterialTheme.colors.onBackground
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first step is always drawn as reached, so its tint never changes.
                Icon(painterResource(R.drawable.ic_location_fashion), null, tint = MaterialTheme.colors.onSurface)
                // The connector dots keep the default icon tint in every state.
                Icon(painterResource(R.drawable.ic_dots_fashion), null)
                Icon(painterResource(R.drawable.ic_card_fashion), null, tint = personalTint)
                Icon(painterResource(R.drawable.ic_dots_fashion), null)
                Icon(painterResource(R.drawable.ic_preview_fashion), null, tint = paymentTint)
                Icon(painterResource(R.drawable.ic_dots_fashion), null)
                // The cancel icon shows only when the state equals Finish.Error; every other
                // state, Success included, shows the done icon.
                Icon(
                    painterResource(
                        if (checkoutState == CheckoutState.Finish.Error) R.drawable.ic_fashion_cancel
                        else R.drawable.ic_done_fashion
                    ),
                    contentDescription =  null,
                    tint = finishTint
                )
            }
            // Any state not listed here draws nothing below the step indicator.
            when (checkoutState) {
                is CheckoutState.PersonalInformation -> PersonalInformationItem(vm)
                is CheckoutState.PaymentType -> PaymentItem(vm)
                is CheckoutState.Checkout -> CheckoutItem(vm)
                is CheckoutState.Finish -> FinishCheckoutItem(checkoutState as CheckoutState.Finish)
                else -> {}
            }
            // Extra bottom room lets the last content scroll clear of the centred, undocked FAB
            // that floats over it.
            Spacer(Modifier.height(128.dp))
        }
    }
}

// Single-line text field with a caption label, optional trailing icon and no visible indicator line.
@Preview
@Composable
fun CappuccinoTextField(
    modifier: Modifier = Modifier,
    value: String = "Alex",
    onValueChanged: (String) -> Unit = {},
    @StringRes labelResId: Int = R.string.first_name_hint,
    trailingIcon: (@Composable () -> Unit) = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isReadOnly: Boolean = false,
    singleLine: Boolean = true
) {

    // trailingIcon always gets a non-null lambda, so the field lays out a trailing slot even when
    // trailingIcon draws nothing. Background and all indicator colors are Color.Unspecified, so no fill
    // or underline shows in any state.
    TextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier.fillMaxWidth(),
        readOnly = isReadOnly,
        label = {
            Text(
                text = stringResource(labelResId),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onBackground
            )
        },
        textStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W400),
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        trailingIcon = {
            trailingIcon.invoke()
        },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Unspecified,
            focusedIndicatorColor = Color.Unspecified,
            unfocusedIndicatorColor = Color.Unspecified,
            disabledIndicatorColor = Color.Unspecified,
            errorIndicatorColor = Color.Unspecified
        ),
        keyboardActions = keyboardActions
    )
}

// Clickable row with a checked/unchecked radio icon followed by a text label.
@Preview
@Composable
fun CappuccinoRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    @StringRes textRes: Int = R.string.pickup
) {

    // No state is kept here: isSelected only picks the drawable, so the caller must flip it from
    // onClick.
    val icon = if (isSelected)
        R.drawable.ic_rb_checked_fashion
    else R.drawable.ic_rb_unchecked_fashion

    // Both the row and the IconButton call onClick. A tap on the icon is taken by the IconButton,
    // so each tap fires onClick once.
    Row(
        modifier = modifier.clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.padding(end = 10.dp)
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting with the
            // current content color.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.body1
        )
    }
}
