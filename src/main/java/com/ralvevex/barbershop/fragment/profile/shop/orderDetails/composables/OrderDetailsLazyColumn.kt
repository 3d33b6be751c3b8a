/*
 * Renders an order's details as one scrolling list: a row per ordered product, then the total, the
 * customer's contacts, an address block for non-digital orders, and the payment method. A click on
 * a product row reports that product's id through onButtonClick. Whether shippingAddress is null
 * picks the wording of both the customer and address titles, and without it the address lines come
 * from the delivery's pickup fields.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.model.OrderResponse
import com.ralvevex.barbershop.fragment.profile.model.OrderType
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

@Composable
fun OrderDetailsLazyColumn(
    order: OrderResponse,
    currency: String,
    onButtonClick: (productId: Int) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // Rows are built by index, so each row's click lambda captures its own product's productId
        // rather than a shared value.
        items(order.orderProducts.size) { index ->
            val product = order.orderProducts[index]
            OrderProductItem(
                product = product,
                currency = currency,
                onButtonClick = { onButtonClick(product.productId) }
            )
        }
        item {
            // Currency goes before totalAmount, matching the argument order the formatted resource
            // expects.
            TotalAmountItem(
                priceText = stringResource(
                    R.string.price_formatted_to_two_decimals_right,
                    currency,
                    order.totalAmount
                )
            )
        }
        item {
            val title = stringResource(if (order.shippingAddress == null) R.string.customer_info else R.string.ship_to)
            val info = buildString {
                // The lines are full name, phone and email, separated by appendLine with no
                // trailing newline.
                append("${order.client.firstName} ${order.client.lastName}")
                appendLine()
                append(order.client.phoneNumber)
                appendLine()
                append(order.client.email)
            }
            TextWithTitleItem(title = title, text = info)
        }
        // Digital orders have nothing to deliver, so no address is shown
        if (order.orderType != OrderType.Digital) {
            item {
                val title = stringResource(
                    if (order.shippingAddress == null) R.string.pick_up_from_the_store
                    else R.string.address_delivery
                )
                val address = buildString {
                    // Each line takes the shipping field and otherwise the delivery field; with
                    // shippingAddress null, the four lines are pickupAddress, city, country and
                    // postalCode from delivery, under the store pick-up title.
                    append(order.shippingAddress?.address ?: order.delivery?.pickupAddress)
                    appendLine()
                    append(order.shippingAddress?.city ?: order.delivery?.city)
                    appendLine()
                    append(order.shippingAddress?.country ?: order.delivery?.country)
                    appendLine()
                    append(order.shippingAddress?.zip ?: order.delivery?.postalCode)
                }
                TextWithTitleItem(title = title, text = address)
            }
        }
        item {
            val context = LocalContext.current
            // The text is computed when this item enters composition and reused on recomposition,
            // since remember has no keys.
            val info = remember {
                when (order.payment.paymentType) {
                    PaymentType.Cash -> context.getString(R.string.CASH)
                    PaymentType.CreditCard -> {
                        // Card payments show the stored last four digits through the card-number
                        // format.
                        context.getString(
                            R.string.card_number_formatted,
                            "", // TODO add payment system name when backend will implement it
                            order.payment.cardLast4Digits
                        )
                    }
                }
            }
            PaymentInfoItem(info)
        }
    }
}
