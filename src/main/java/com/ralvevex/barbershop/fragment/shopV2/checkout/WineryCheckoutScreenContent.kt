/*
 * Renders the checkout screen for one CheckoutState. The three Finish states each replace the
 * whole screen with an error, processing or success view. Every other state shows a scrolling form
 * made of personal details, delivery choices, payment options, coupon and price. The class is
 * itself a composable function of the state. It holds the view model and a set of Compose State
 * holders, and it reads their values during composition, so the screen recomposes when they
 * change. Input goes to the view model, which the field and item composables receive. When its
 * flag is set, the coupon dialog is drawn after the list.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

/**
 * Holds State holders instead of plain values, so one instance can be kept while each call to
 * invoke reads the current values. Only the pick-up and delivery items receive the context.
 */
class WineryCheckoutScreenContent(
    private val vm: CheckOutViewModel,
    private val firstName: State<InputWrapper>,
    private val lastName: State<InputWrapper>,
    private val email: State<InputWrapper>,
    private val phoneNumber: State<InputWrapper>,
    private val isDigitalCheckout: State<Boolean>,
    private val deliveryType: State<DeliveryType>,
    private val address: State<InputWrapper>,
    private val city: State<InputWrapper>,
    private val zipCode: State<InputWrapper>,
    private val country: State<InputWrapper>,
    private val context: Context,
    private val isCashAvailable: State<Boolean>,
    private val paymentType: State<PaymentType>,
    private val isCardAvailable: State<Boolean>,
    private val paymentProvider: State<PaymentProviderType>,
    private val isCouponApplied: State<Boolean>,
    private val coupon: State<InputWrapper>,
    private val checkoutPrice: State<CheckoutPriceResponse?>,
    private val showCouponDialog: State<Boolean>
) : @Composable (CheckoutState) -> Unit {

    @Composable
    override fun invoke(checkoutState: CheckoutState) {
        // Only the three Finish objects are matched by name. Any other CheckoutState falls into
        // the else branch and shows the form.
        when (checkoutState) {
            CheckoutState.Finish.Error -> WineryError()
            CheckoutState.Finish.Processing -> WineryProcessing()
            CheckoutState.Finish.Success -> WinerySuccess()
            else -> {
                // Bottom padding is 100.dp against 30.dp at the top, so the last item can scroll
                // well clear of the bottom edge.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = 18.dp,
                        end = 18.dp,
                        top = 30.dp,
                        bottom = 100.dp,
                    )
                ) {
                    item {
                        Text(
                            stringResource(id = R.string.PERSONAL_DETAILS_TITLE).uppercase(),
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.overline
                        )
                    }

                    item {
                        WineryCheckoutFields(
                            vm,
                            firstName,
                            lastName,
                            email,
                            phoneNumber,
                            isDigitalCheckout,
                            deliveryType,
                            address,
                            city,
                            zipCode,
                            country
                        )
                    }

                    item {
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    // Delivery choices appear only for a physical checkout. Each option row is
                    // followed right away by its detail item: PickUp with
                    // PickUpDropDownItem, Delivery with DeliveryDropDownItem.
                    if (!isDigitalCheckout.value) {
                        // The fixed list sets the order PickUp, then Delivery. Each type adds two
                        // lazy items, so a physical checkout gets four delivery rows.
                        listOf(DeliveryType.PickUp, DeliveryType.Delivery).forEach {
                            item {
                                // Unlike the other item wrappers, this one is invoked with no
                                // arguments rather than with the LazyItemScope.
                                DeliveryTypeItem(it, deliveryType, vm)()
                            }

                            when (it) {
                                DeliveryType.PickUp ->
                                    item {
                                        // Passes this, the LazyItemScope of the enclosing item, to
                                        // the wrapper's invoke.
                                        PickUpDropDownItem(vm, context, deliveryType)(this)
                                    }

                                DeliveryType.Delivery ->
                                    item {
                                        DeliveryDropDownItem(vm, context, deliveryType)(this)
                                    }

                                else -> {}
                            }
                        }
                    }

                    item {
                        Column {
                            Spacer(modifier = Modifier.height(24.dp))
                            Text(
                                stringResource(id = R.string.SELECT_PAYMENT_TITLE).uppercase(),
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.overline
                            )
                        }
                    }

                    // The cash and card rows are shown independently. If both flags are false,
                    // neither row appears, but the provider and coupon items still do.
                    if (isCashAvailable.value) {
                        item {
                            PaymentTypeItem(paymentType, vm)(this)
                        }
                    }

                    if (isCardAvailable.value) {
                        item {
                            CreditCardPaymentItem(paymentType, vm)(this)
                        }
                    }

                    item {
                        // Shown whatever the availability flags say. It gets both the payment type
                        // and the provider so it can react to the current selection.
                        PaymentProvidersItem(vm, paymentType, paymentProvider)(this)
                    }

                    item {
                        CouponItem(vm, isCouponApplied, coupon)(this)
                    }

                    item {
                        // While the price is null the item emits nothing, but it still takes a
                        // slot in the list.
                        checkoutPrice.value?.let {
                            // The first parameter keeps its default value
                            WineryCheckOutPrice(
                                price = it,
                                currency = vm.provideCurrencySymbol(),
                                showDelivery = !isDigitalCheckout.value && deliveryType.value == DeliveryType.Delivery
                            )
                        }
                    }
                }

                // The dialog is placed outside the LazyColumn, inside the else branch, so it only
                // appears when the form is shown.
                if (showCouponDialog.value) {
                    // Reads the coupon once and passes the InputWrapper value itself, not the
                    // State holder.
                    val couponVal = coupon.value
                    // vm::onCancelCoupon is passed as both the first and the last argument, so
                    // both of those callbacks cancel the coupon.
                    WineryCouponDialog(vm::onCancelCoupon, couponVal, vm::onCouponEnter,
                        vm::onApplyCoupon, vm::onCancelCoupon)
                }
            }
        }
    }
}
