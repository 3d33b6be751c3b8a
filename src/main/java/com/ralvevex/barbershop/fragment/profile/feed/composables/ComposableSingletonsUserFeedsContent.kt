/*
 * Holds one shared composable lambda that draws the pagination loading indicator as a lazy-list
 * item.
 */
package com.ralvevex.barbershop.fragment.profile.feed.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator

internal object ComposableSingletonsUserFeedsContent {
    val paginationLoadingItem: @Composable (LazyItemScope) -> Unit = { PaginationLoadingIndicator() }
}
