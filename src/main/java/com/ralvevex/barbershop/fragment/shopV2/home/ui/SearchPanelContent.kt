/*
 * Renders the search-results panel as a white lazy list with rounded bottom corners. It shows a
 * header spacer, a divider and a title, then one clickable row per searched product. When there
 * are no results, an empty-state item appears instead, and a footer spacer comes last. Because it
 * is an extension on AnimatedVisibilityScope, it can only be called from inside
 * animated-visibility content. Results are read from the State, so new search results recompose
 * the panel.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

@Composable
internal fun AnimatedVisibilityScope.SearchPanelContent(
    searchedProducts: State<List<ShortProductResponse>>,
    onProductClick: (Int) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(bottomEnd = 18.dp, bottomStart = 18.dp))
            .fillMaxWidth()
            .clickable(enabled = false, onClick = {})
            .wrapContentHeight()
    ) {
        item {
            ComposableSingletons.CappuccinoHomeScreen.headerSpacer(this)
        }

        item {
            ComposableSingletons.CappuccinoHomeScreen.divider(this)
        }

        item {
            ComposableSingletons.CappuccinoHomeScreen.productsTitle(this)
        }

        // The list is captured once, so the item count and the indexed lookup inside each item use
        // the same list.
        val products = searchedProducts.value

        items(products.size) {
            val product = products[it]

            CappuccinoSearchedProduct(
                modifier = Modifier.clickable { onProductClick(product.id) },
                imageUrl = product.imageUrl,
                name = product.name
            )
        }

        // The products title above stays in place, so an empty search shows the title followed by
        // this empty-state item and then the footer.
        if (searchedProducts.value.isEmpty()) {
            item {
                ComposableSingletons.CappuccinoHomeScreen.noProductsTitle(this)
            }
        }

        item {
            ComposableSingletons.CappuccinoHomeScreen.footerSpacer(this)
        }
    }
}
