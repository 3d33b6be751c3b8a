/*
 * Builds a Compose checkout flow: a scaffold with a toolbar, a bottom checkout button and a
 * content area that crossfades whenever the view model's checkout state changes. The view model's
 * state flows are collected here, and the resulting State holders are passed into
 * MetroCheckoutScreenContent. That call returns a function, which is invoked with the current
 * crossfade state to draw each step. MetroProcessing, MetroSuccess and MetroError are full-screen
 * centred layouts for the processing, success and error screens. MetroCouponInput overlays a
 * circular action button on the end of a text field.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroToolbar

@Composable
fun MetroCheckoutScreen(vm: CheckOutViewModel, onNavClick: () -> Unit) {
    // This single instance is handed to both CheckOutEvents and the Scaffold, so anything
    // CheckOutEvents does with it acts on this screen's Scaffold.
    val scaffoldState = rememberScaffoldState()
    // collectAsState turns the flow into a State, so the bottomBar lambda, which reads its value,
    // recomposes whenever the checkout state is replaced.
    val checkoutState = vm.checkoutState.collectAsState()
    CheckOutEvents(vm, scaffoldState)
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { MetroToolbar(R.drawable.ic_arrow_back_metro, onNavClick, R.string.CHECKOUT) },
        bottomBar = {
            if (checkoutState.value !is CheckoutState.Finish.Processing) {
                // The bar is omitted only in the Finish.Processing state, so the checkout button
                // cannot be pressed again while an order is being processed; every other state
                // shows it.
                MetroCheckoutBottomBar {
                    // The click goes straight to the view model, which then drives any later
                    // change in checkoutState.
                    vm.onCheckOutClick()
                }
            }
        },
        content = {
            val scrollState = rememberScrollState()
            val firstName = vm.firstName.collectAsState()
            val lastName = vm.lastName.collectAsState()
            val email = vm.email.collectAsState()
            val phoneNumber = vm.phoneNumber.collectAsState()
            val address = vm.address.collectAsState()
            val city = vm.city.collectAsState()
            val zipCode = vm.zipCode.collectAsState()
            val country = vm.country.collectAsState()
            val paymentType = vm.paymentType.collectAsState()
            val deliveryType = vm.deliveryType.collectAsState()
            val selectedDelivery = vm.selectedDelivery.collectAsState()
            val selectedPickUp = vm.selectedPickUp.collectAsState()
            val calculatedPrice = vm.calculatedPrice.collectAsState()
            val isDigitalCheckOut = vm.isDigitalCheckOut.collectAsState()
            val isCashAvailable = vm.isCashAvailable.collectAsState()
            val isCardAvailable = vm.isCardAvailable.collectAsState()
            val context = LocalContext.current
            Crossfade(checkoutState.value) {
                // The field values are passed as State holders, not as read values. This leaves
                // the .value reads to MetroCheckoutScreenContent.
                MetroCheckoutScreenContent(
                    scrollState,
                    vm,
                    firstName,
                    lastName,
                    email,
                    phoneNumber,
                    deliveryType,
                    isDigitalCheckOut,
                    address,
                    city,
                    zipCode,
                    country,
                    selectedPickUp,
                    context,
                    selectedDelivery,
                    isCashAvailable,
                    paymentType,
                    isCardAvailable,
                    calculatedPrice
                )(it)
            }
        }
    )
}

/**
 * Shows a rotating progress image above a centred message while an order is being confirmed.
 */
@Composable
fun MetroProcessing() {
    // The transition starts when this composable enters the composition and runs until it leaves
    // it.
    val transition = rememberInfiniteTransition()
    // The angle animates from 0 to 360 degrees in 1000 ms, then restarts at 0, which is the same
    // orientation, so each loop joins the next without a visible jump. Because tween uses its
    // default easing, the rotation speed is not constant within a turn.
    val angle: Float by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Restart
        )
    )
    // Filling the whole content area with centred arrangement and alignment places the image and
    // text in the middle of the screen on both axes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services rely
        // on the text below it.
        Image(
            painter = painterResource(id = R.drawable.ic_metro_progress),
            contentDescription = null,
            modifier = Modifier.rotate(angle)
        )
        // The 24 dp side padding and centred alignment keep a long, wrapped message clear of the
        // screen edges.
        Text(
            text = stringResource(id = R.string.order_confirmation_in_progress),
            modifier = Modifier.padding(start = 24.dp, top = 30.dp, end = 24.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Centred success screen: icon, heading and a thank-you line.
 */
@Composable
fun MetroSuccess() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_metro_success),
            contentDescription = null
        )
        // The 64 dp top padding separates the heading from the icon, and the 16 dp bottom padding
        // separates it from the message.
        Text(
            text = stringResource(id = R.string.success),
            modifier = Modifier.padding(top = 64.dp, bottom = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h3
        )
        // The message uses onBackground rather than the heading's onSurface colour, and 64 dp
        // horizontal padding narrows the lines it wraps to.
        Text(
            text = stringResource(id = R.string.thank_for_purchasing),
            modifier = Modifier.padding(horizontal = 64.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Centred error screen with an icon, a large heading and an explanatory line.
 */
@Composable
fun MetroError() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size pins the icon to 55 dp whatever the drawable's intrinsic size is.
        Image(
            painter = painterResource(id = R.drawable.ic_winery_error),
            contentDescription = null,
            modifier = Modifier.size(55.dp)
        )
        Text(
            text = stringResource(id = R.string.ERROR),
            modifier = Modifier.padding(start = 24.dp, top = 72.dp, end = 24.dp, bottom = 36.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )
        Text(
            text = stringResource(id = R.string.something_went_wrong),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * A white bar of fixed 88 dp height; the button inside is 88 − 2×16 = 56 dp tall and spans the
 * width less 24 dp on each side.
 */
@Composable
fun MetroCheckoutBottomBar(onClick: () -> Unit) {
    Box(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .height(88.dp)
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.checkout)
            )
        }
    }
}

/**
 * The opt-in is needed because LocalSoftwareKeyboardController is an experimental Compose UI API
 * here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MetroCouponInput(
    modifier: Modifier = Modifier,
    text: String,
    onTextEntered: (String) -> Unit,
    couponApplied: Boolean,
    onButtonClick: () -> Unit
) {
    // Both children are stacked in this 36 dp box: the field starts at the left edge, and the
    // button is aligned to the end on top of it.
    Box(
        modifier = modifier
            .height(36.dp)
            .background(Color.White, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.CenterStart
    ) {
        // The controller can be null, which is why the hide call below uses a safe call.
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        // Animates the field's end padding between 0 and 18 dp whenever couponApplied flips,
        // instead of jumping between the two values.
        val endPadding by animateDpAsState(targetValue = if (couponApplied) 18.dp else 0.dp)
        // The text is fully controlled by the caller through text and onTextEntered; once a coupon
        // is applied the field is disabled, so it cannot be edited.
        BasicTextField(
            value = text,
            onValueChange = onTextEntered,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = endPadding),
            enabled = !couponApplied
        )
        // When a coupon is applied the button drops its primary fill and shows a grey icon on a
        // transparent background; otherwise it uses the primary colour with its matching content
        // colour.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = if (couponApplied) Color.Transparent else MaterialTheme.colors.primary,
            contentColor = if (couponApplied) Color(0xFF9B9B9B) else contentColorFor(
                MaterialTheme.colors.primary
            )
        )
        // remember keyed on the callback and the controller rebuilds the click lambda only when
        // one of them changes.
        Button(
            onClick = remember(onButtonClick, softwareKeyboardController) {
                {
                    // The caller's action runs first and the keyboard is hidden after it; the same
                    // callback fires in both states, so the caller must check couponApplied to
                    // decide what the click means.
                    onButtonClick()
                    softwareKeyboardController?.hide()
                }
            },
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.CenterEnd),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
            shape = CircleShape,
            colors = buttonColors,
            contentPadding = PaddingValues(6.dp)
        ) {
            // The icon reflects the state: a close icon once a coupon is applied, an arrow before
            // that.
            val iconRes = if (couponApplied) {
                R.drawable.ic_metro_close
            } else {
                R.drawable.ic_metro_arrow_right
            }
            // A 24 dp icon inside the 36 dp button with 6 dp padding on each side exactly fills
            // the space left (36 − 12 = 24).
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
