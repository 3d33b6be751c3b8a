package com.ralvevex.barbershop.fragment.profile.shop.orders.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator

/**
 * Holds one shared lambda, so every place that shows the loading item reuses the same instance.
 */
object ComposableSingletonsOrdersLazyColumn {
    // Pagination loading indicator shown as the trailing item of the orders list
    @Suppress("ktlint:standard:property-naming")
    internal val paginationLoadingItem : @Composable LazyItemScope.() -> Unit = { PaginationLoadingIndicator() }
}
