/*
 * Draws the shop checkout screen and its parts with Compose Material components.
 * WineryCheckoutScreen collects each flow it reads from CheckOutViewModel as Compose state and
 * passes that state down to the content. It sends checkout taps to vm.onCheckOutClick, and the
 * view model's checkoutState picks, through a Crossfade, what the body shows. The price summary,
 * radio button, dropdown field and coupon dialog keep no input state of their own: they draw what
 * they are given and report taps and text through callbacks. The processing, error and result
 * panels are full-size, centered and take no input.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryCheckBox
import com.ralvevex.barbershop.R
import java.util.Locale

/**
 * Root of the checkout screen. Most flows are collected as State objects rather than unwrapped
 * values and handed down as they are, so the content reads .value itself. Only checkoutState is
 * unwrapped with by, because the floating button and the Crossfade here need its current value.
 * onNavClick is wired only to the close icon; this function never calls it itself.
 */
@Composable
fun WineryCheckoutScreen(vm: CheckOutViewModel, onNavClick: () -> Unit) {
    val deliveryType = vm.deliveryType.collectAsState()
    val paymentType = vm.paymentType.collectAsState()
    val firstName = vm.firstName.collectAsState()
    val lastName = vm.lastName.collectAsState()
    val email = vm.email.collectAsState()
    val phoneNumber = vm.phoneNumber.collectAsState()
    val address = vm.address.collectAsState()
    val city = vm.city.collectAsState()
    val zipCode = vm.zipCode.collectAsState()
    val country = vm.country.collectAsState()
    val paymentProvider = vm.paymentProvider.collectAsState()
    val showCouponDialog = vm.showCouponDialog.collectAsState()
    val coupon = vm.coupon.collectAsState()
    val isCouponApplied = vm.isCouponApplied.collectAsState()
    // Remembered once per composition and shared by CheckOutEvents and the Scaffold below, so
    // anything CheckOutEvents does through this state acts on the same Scaffold.
    val scaffoldState = rememberScaffoldState()
    val checkoutState by vm.checkoutState.collectAsState()
    val isDigitalCheckout = vm.isDigitalCheckOut.collectAsState()
    val isCashAvailable = vm.isCashAvailable.collectAsState()
    val isCardAvailable = vm.isCardAvailable.collectAsState()
    val context = LocalContext.current
    val calculatedPrice = vm.calculatedPrice.collectAsState()
    // Called before the Scaffold on each recomposition, with the same vm and scaffoldState the
    // rest of the screen uses.
    CheckOutEvents(vm = vm, scaffoldState = scaffoldState)
    Scaffold(topBar = {
        TopAppBar(title = {
            Text(
                text = stringResource(id = R.string.checkout),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h1
            )
        }, navigationIcon = {
            IconButton(onClick = onNavClick) {
                Icon(imageVector = Icons.Outlined.Close, contentDescription = null)
            }
        }, backgroundColor = MaterialTheme.colors.background, contentColor = MaterialTheme.colors.onSurface)
    },scaffoldState = scaffoldState, floatingActionButton = {
        if (checkoutState != CheckoutState.Finish.Processing) {
            // Drawn only while checkoutState is not CheckoutState.Finish.Processing, so no second
            // checkout tap can be made while a transaction is processing. It spans the width less
            // 18dp on each side and is centered and undocked.
            Button(
                onClick = { vm.onCheckOutClick() }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp), contentPadding = PaddingValues(18.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.checkout), fontWeight = FontWeight.Bold
                )
            }
        }
    }, floatingActionButtonPosition = FabPosition.Center, isFloatingActionButtonDocked = false) {
        // Crossfade keeps the old state's content on screen while it fades out. Passing the
        // lambda's state, not checkoutState, lets each fading copy keep drawing the state it was
        // created for. WineryCheckoutScreenContent is called with the collected states, and its
        // result is then invoked with that state.
        Crossfade(targetState = checkoutState) { state: CheckoutState ->
            WineryCheckoutScreenContent(
                vm = vm,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneNumber,
                isDigitalCheckout = isDigitalCheckout,
                deliveryType = deliveryType,
                address = address,
                city = city,
                zipCode = zipCode,
                country = country,
                context = context,
                isCashAvailable = isCashAvailable,
                paymentType = paymentType,
                isCardAvailable = isCardAvailable,
                paymentProvider = paymentProvider,
                isCouponApplied = isCouponApplied,
                coupon = coupon,
                checkoutPrice = calculatedPrice,
                showCouponDialog = showCouponDialog
            )(state)
        }
    }
}

/**
 * Price summary column. Rows run top to bottom: product, optional delivery, subtotal, optional
 * coupon, a divider, then total. Each amount goes to a string resource with the currency as the
 * first argument and the amount as the second. The values are taken from price as they are;
 * nothing is computed or summed here.
 */
@Composable
fun WineryCheckOutPrice(
    modifier: Modifier = Modifier,
    price: CheckoutPriceResponse,
    currency: String,
    showDelivery: Boolean
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.product),
                style = MaterialTheme.typography.subtitle2
            )
            // Order value. The label takes weight 1f, which pushes the amount to the right edge of
            // the row.
            Text(
                text = stringResource(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price.orderValue
                ),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.subtitle2
            )
        }
        // The delivery row is left out entirely when showDelivery is false, and the spacing then
        // closes up around it.
        if (showDelivery) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.DELIVERY),
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    text = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        currency,
                        price.deliveryValue
                    ),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.SUBTOTAL),
                style = MaterialTheme.typography.subtitle2
            )
            // Subtotal and total use the larger h3 style, while the other amounts use subtitle2.
            Text(
                text = stringResource(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price.subTotalAmount
                ),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h3
            )
        }
        // The coupon row appears only for a discount strictly above zero. A discountValue of 0.0
        // or below hides it, and a positive one is shown through the separate discount format
        // resource.
        if (price.discountValue > 0.0f) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.COUPON),
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    text = stringResource(
                        R.string.discount_formatted_to_two_decimals_right,
                        currency,
                        price.discountValue
                    ),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
        // The 10dp vertical padding adds to the 14dp column spacing, which sets the total apart
        // from the rows above it.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.total_amount),
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                text = stringResource(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price.totalAmount
                ),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h3
            )
        }
    }
}

/**
 * A labeled selectable row. A tap anywhere on the row calls onCheckedChange(!isChecked), so
 * tapping a checked button passes false and the caller decides whether unchecking is allowed. The
 * row carries the RadioButton role for accessibility, and its ripple is unbounded with a 36dp
 * radius in the primary color.
 */
@Composable
fun WineryRadioButton(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    text: String,
) {
    Row(
        modifier = modifier
            .clickable(
                indication = rememberRipple(
                    bounded = false,
                    radius = 36.dp,
                    color = MaterialTheme.colors.primary
                ), interactionSource = remember { MutableInteractionSource() },
                role = Role.RadioButton
            ) { onCheckedChange(!isChecked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box gets the same callback directly, so a tap on the box itself reports through
        // onCheckedChange as well.
        WineryCheckBox(
            isChecked = isChecked,
            onCheckedChange = onCheckedChange
        )
        Text(
            text = text,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * Text field with a toggleable dropdown of items of any type T. The caller owns the expanded flag:
 * the arrow button calls onToggleDropDown(!dropDownExpanded), and a dismiss calls it with false.
 * Choosing an item only calls onItemSelected, so the caller must also collapse the menu and update
 * text. With the default no-op onTextEntered, typing never changes the shown text, because value
 * always comes from text.
 */
@Composable
fun <T> WineryDropDownTextField(
    modifier: Modifier = Modifier,
    text: String,
    onTextEntered: (String) -> Unit = {},
    onToggleDropDown: (Boolean) -> Unit,
    dropDownExpanded: Boolean,
    items: Collection<T>,
    titleFactory: ((T) -> String),
    onItemSelected: (T) -> Unit,
) {
    // Animates the arrow between 0° when collapsed and 180° when expanded, so it points up while
    // the menu is open.
    val arrowRotation by animateFloatAsState(
        targetValue = if (dropDownExpanded) 180f else 0f
    )
    // The field's shadow rises from 0dp to 8dp while expanded, which lifts it together with the
    // open menu.
    val elevation by animateDpAsState(targetValue = if (dropDownExpanded) 8.dp else 0.dp)
    Column(modifier = modifier.fillMaxWidth()) {
        TextField(
            value = text,
            onValueChange = onTextEntered,
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = elevation),
            trailingIcon = {
                IconButton(onClick = { onToggleDropDown(!dropDownExpanded) }) {
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(arrowRotation)
                    )
                }
            },
            shape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = MaterialTheme.colors.background)
        )
        // The menu width is the screen width less 18dp on each side, the same margin the checkout
        // button uses. A 360dp-wide screen gives a 324dp menu.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // clippingEnabled = false lets the popup extend past the window bounds instead of being
        // clipped to them.
        DropdownMenu(
            expanded = dropDownExpanded,
            onDismissRequest = { onToggleDropDown(false) },
            modifier = Modifier.width(screenWidth - 18.dp * 2),
            properties = PopupProperties(clippingEnabled = false)
        ) {
            // One entry per item in the collection's iteration order, each labeled by
            // titleFactory. An empty collection opens an empty menu.
            for (item in items) {
                DropdownMenuItem(onClick = { onItemSelected(item) }) {
                    Text(text = titleFactory(item))
                }
            }
        }
    }
}

/**
 * Coupon entry dialog. The text comes from coupon.value and edits go to onCouponEnter, so the
 * caller owns the input. A back press or outside tap hides the software keyboard before calling
 * onDismiss. The Apply and Cancel buttons call their callbacks directly and do not hide the
 * keyboard themselves.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WineryCouponDialog(
    onDismiss: () -> Unit,
    coupon: InputWrapper,
    onCouponEnter: (String) -> Unit,
    onApplyClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // usePlatformDefaultWidth = false drops the platform's dialog width, so the width comes from
    // the column's fillMaxWidth less 18dp on each side.
    Dialog(onDismissRequest = { keyboardController?.hide(); onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(4.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.add_coupon_promo_code),
                modifier = Modifier.padding(
                    start = 18.dp,
                    top = 24.dp,
                    end = 18.dp,
                    bottom = 16.dp
                ),
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                text = stringResource(R.string.enter_your_promo_code_coupon_and_click_apply_coupon_you_can_then_use_it),
                modifier = Modifier.padding(36.dp, 0.dp),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
            // Single-line input with an unspecified background, so it sits on the dialog's own
            // background color.
            TextField(value = coupon.value, onValueChange = onCouponEnter, modifier = Modifier.padding(start = 18.dp, top = 24.dp, end = 18.dp), singleLine = true, colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Unspecified, placeholderColor = MaterialTheme.colors.onBackground))
            // The buttons are aligned to the column's end, which places them at the bottom right
            // of the dialog.
            Row(modifier = Modifier
                .align(Alignment.End)
                .padding(top = 32.dp, end = 4.dp, bottom = 4.dp), horizontalArrangement = Arrangement.Start) {
                TextButton(onClick = onApplyClick, contentPadding = PaddingValues(16.dp)) {
                    // The labels are uppercased with the device's default locale, so letter case
                    // follows that locale's rules.
                    Text(text = stringResource(R.string.APPLY_COUPON).uppercase(Locale.getDefault()))
                }
                TextButton(onClick = onCancelClick, contentPadding = PaddingValues(16.dp)) {
                    Text(text = stringResource(R.string.CANCEL).uppercase(Locale.getDefault()))
                }
            }
        }
    }
}

/**
 * Full-screen processing panel. A loader image turns without end above a title and a hint line.
 */
@Composable
fun WineryProcessing() {
    // The angle runs from 0 to 360 in 1000ms and restarts at 0. Since 360° and 0° look the same,
    // the loop has no visible jump. tween uses its default easing here, so each turn speeds up and
    // then slows down rather than spinning evenly.
    val angle by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Restart,
        )
    )
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.ic_winery_loader), contentDescription = null, modifier = Modifier
            .size(55.dp)
            .rotate(angle))
        Text(
            text = stringResource(R.string.processing_transaction),
            modifier = Modifier.padding(top = 64.dp, bottom = 24.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h1
        )
        Text(text = stringResource(R.string.open_bank_application), color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.subtitle2)
    }
}

/**
 * Full-screen error panel: an image, a heading and a message, with no button or callback to leave
 * it.
 */
@Composable
fun WineryError() {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.ic_winery_error), contentDescription = null, modifier = Modifier.size(55.dp))
        Text(text = stringResource(id = R.string.ERROR), modifier = Modifier.padding(top = 72.dp, bottom = 36.dp), color = MaterialTheme.colors.onSurface, style = MaterialTheme.typography.h1)
        Text(text = stringResource(R.string.something_went_wrong), color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.subtitle2)
    }
}

/**
 * Full-screen result panel after a purchase. It has the same layout as WineryError, with 22dp side
 * padding and centered text so the longer thank-you message wraps evenly.
 */
@Composable
fun WinerySuccess() {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.ic_winery_error), contentDescription = null, modifier = Modifier.size(55.dp))
        Text(text = stringResource(R.string.congrats), modifier = Modifier.padding(top = 72.dp, bottom = 24.dp), color = MaterialTheme.colors.onSurface, style = MaterialTheme.typography.h1)
        Text(text = stringResource(R.string.thank_for_purchasing), modifier = Modifier.padding(horizontal = 22.dp), color = MaterialTheme.colors.onBackground, textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle2)
    }
}
