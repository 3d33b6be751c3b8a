/*
 * Draws a full-screen dimmed overlay for the sub-collections search. Tapping the backdrop asks the
 * view model to leave search mode, and a white results panel at the top slides and fades in or out
 * as isSearch changes. Results come from the view model's searchedProducts flow, collected as
 * Compose state, and product taps go out through onProductClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

@Composable
internal fun AnimatedVisibilityScope.CappuccinoSubCollectionsSearchOverlay(
    vm: SubCollectionsViewModel,
    isSearch: State<Boolean>,
    onProductClick: (productId: Int) -> Unit
) {
    // Checks isSearch first, so a backdrop tap calls the view model's toggleSearch only while
    // search is open; a tap while it is closed does nothing.
    fun toggleSearch(viewModel: SubCollectionsViewModel) {
        if (isSearch.value) viewModel.toggleSearch()
    }

    // Dimmed backdrop; tapping it closes the search
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { toggleSearch(vm) }
            .background(Color.Black.copy(alpha = .25F)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The list receives the State object rather than its value, so SearchedProductsList reads
        // the latest results when it runs.
        val searchedProducts = vm.searchedProducts.collectAsState()
        // Enter and exit each pair a 750 ms vertical expand or shrink with a default fade.
        AnimatedVisibility(
            visible = isSearch.value,
            enter = expandVertically(animationSpec = tween(750)) + fadeIn(),
            exit = shrinkVertically(animationSpec = tween(750)) + fadeOut(),
        ) {
            // Only the bottom corners are rounded, so the panel hangs from the top edge;
            // SearchedProductsList must return a LazyListScope builder to fill it.
            LazyColumn(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp))
                    .fillMaxWidth()
                    .clickable(enabled = false, onClick = ClearSearchAction)
                    .wrapContentHeight(),
                content = SearchedProductsList(searchedProducts, onProductClick)
            )
        }
    }
}
