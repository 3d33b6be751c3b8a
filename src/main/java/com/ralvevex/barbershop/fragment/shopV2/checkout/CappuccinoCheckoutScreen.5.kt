package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse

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
