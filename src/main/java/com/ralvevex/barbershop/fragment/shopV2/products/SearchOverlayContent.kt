/*
 * Draws a search-results overlay: a translucent black backdrop filling the screen, with a white
 * list of matching products that slides in and out. The results come from the view model's
 * searchedProducts flow. The caller's isSearch state decides whether the list is shown. Tapping a
 * result reports its id through onProductClick, and tapping the backdrop calls the view model's
 * toggleSearch.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.home.ui.CappuccinoSearchedProduct

/**
 * Holds the view model, the caller's search flag and the click callback, so an instance can be
 * invoked as a composable that takes an AnimatedVisibilityScope argument.
 */
internal class SearchOverlayContent(
    private val vm: ProductsViewModel,
    private val isSearch: State<Boolean>,
    private val onProductClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            // Tapping the dimmed backdrop toggles the search off
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = vm::toggleSearch)
                .background(Color.Black.copy(0.25f))
        ) {
            // collectAsState with no initial value works on a StateFlow, so the current results
            // show at once and each new emission recomposes the list.
            val searchedProducts = vm.searchedProducts.collectAsState()
            // Only the white list animates with isSearch, expanding or shrinking over 750 ms with
            // a fade; the backdrop stays while this composable is in the tree.
            AnimatedVisibility(
                visible = isSearch.value,
                enter = expandVertically(animationSpec = tween(750)) + fadeIn(),
                exit = shrinkVertically(animationSpec = tween(750)) + fadeOut(),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp))
                        .fillMaxWidth()
                        .clickable(enabled = false) { }
                        .wrapContentHeight()
                ) {
                    // These two spacers add 64 dp of white space above the heading.
                    item { Spacer(Modifier.height(48.dp)) }
                    item { Spacer(Modifier.height(16.dp)) }
                    item {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            textAlign = TextAlign.Center,
                            text = "Search Results",
                        )
                    }
                    // Each row passes its product id, not its position, to onProductClick.
                    items(searchedProducts.value) { response ->
                        CappuccinoSearchedProduct(
                            modifier = Modifier
                                .clickable { onProductClick(response.id) },
                            imageUrl = response.imageUrl,
                            name = response.name,
                        )
                    }
                    // When the result list is empty, this message replaces the rows under the
                    // heading; the closing spacer is added in both cases.
                    if (searchedProducts.value.isEmpty()) {
                        item { Text("Products not found") }
                    }
                    item { Spacer(Modifier.height(16.dp)) }
                }
            }
        }
    }
}
