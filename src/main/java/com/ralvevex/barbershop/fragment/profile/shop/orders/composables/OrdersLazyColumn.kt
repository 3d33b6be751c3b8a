/*
 * Renders a paged list of orders. For each order it turns the status, number, date and total into
 * display text and passes them to OrderItem. When the last order is composed, the list calls
 * onBottomReached so the caller can load more. While isAppending is true, a loading indicator
 * follows the final card.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.model.OrderResponse
import com.ralvevex.barbershop.fragment.profile.model.OrderStatus
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator

import java.time.format.DateTimeFormatter

/**
 * dd and MM give a zero-padded day and month, and yyyy gives the year.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"

@Composable
fun OrdersLazyColumn(
    orders: List<OrderResponse>,
    isAppending: Boolean,
    onBottomReached: () -> Unit,
    currency: String,
    onOrderClick: (OrderResponse) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(orders) { index, order ->
            val orderStatusText = stringResource(
                when (order.orderStatus) {
                    // Every OrderStatus value needs a branch here, because this when is used as a
                    // value and has no else.
                    OrderStatus.New -> R.string.NEW
                    OrderStatus.InProgress -> R.string.IN_PROGRESS
                    OrderStatus.Delivered -> R.string.DELIVERED
                    OrderStatus.ReadyToDownload -> R.string.ready_to_download
                    OrderStatus.Returned -> R.string.RETURNED
                    OrderStatus.PaymentProblem -> R.string.payment_problem
                }
            )
            OrderItem(
                onClick = { onOrderClick(order) },
                numberText = stringResource(R.string.order_number, order.id),
                status = orderStatusText,
                date = order.orderDate.format(DateTimeFormatter.ofPattern(DATE_FORMAT)),
                price = stringResource(
                    R.string.price_formatted_to_two_decimals_right, currency, order.totalAmount
                ),
                products = order.orderProducts
            )
            // Reaching the last order asks for the next page
            if (index == orders.lastIndex) {
                // SideEffect runs after each successful composition of this item, so the callback
                // can fire again on recomposition and the caller must tolerate repeats. With an
                // empty list, lastIndex is -1 and it never fires.
                SideEffect { onBottomReached() }
            }
        }
        // The indicator is added after the order items, so it appears below the last order.
        if (isAppending) {
            item { PaginationLoadingIndicator() }
        }
    }
}
