/*
 * Shows featured products from the view model's LiveData as a scrolling list under a toolbar. Card
 * taps go out through onProductClick, favourite taps go to the view model, and composing the final
 * row asks the view model for more products.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductListItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroToolbar

@Composable
fun MetroFeaturedProductsScreen(
    viewModel: FeaturedProductsViewModel,
    onNavClick: () -> Unit,
    onProductClick: (Int) -> Unit,
) {
    // Starts as an empty list until the LiveData emits, so the column shows no rows instead of
    // handling null.
    val products by viewModel.products.observeAsState(emptyList())

    Scaffold(
        topBar = {
            MetroToolbar(
                navIconRes = R.drawable.ic_metro_chevron_left,
                onNavIconClick = onNavClick,
                title = R.string.featured_products,
            )
        }
    ) {
        LazyColumn {
            // The index is used below: with 20 products, only row 19 triggers loading.
            itemsIndexed(products) { position, item ->
                MetroProductListItem(
                    product = item,
                    onFavoriteClick = { viewModel.onFavouriteClick(item.id) },
                    onCardClick = { onProductClick(item.id) },
                    currency = viewModel.currency,
                    isCatalog = viewModel.isCatalog
                )

                // Request more products once the last item is shown
                if (position == products.lastIndex) {
                    // Runs after every successful composition that includes the last row, not only
                    // the first, and keeps the load call out of composition itself.
                    SideEffect {
                        viewModel.loadProducts()
                    }
                }
            }
        }
    }
}
