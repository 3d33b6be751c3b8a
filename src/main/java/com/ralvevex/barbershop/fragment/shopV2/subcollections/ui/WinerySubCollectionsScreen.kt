/*
 * Builds the Compose screen that browses a collection's subcollections and products across
 * swipeable pages, with a search toolbar and a cart button. WinerySubCollectionsScreen reads its
 * state from SubCollectionsViewModel: the collections StateFlow, the search flag, the query
 * LiveData, and the product count and cart total. It sends toolbar actions back to the view model
 * and crossfades its body between search and browsing modes. WineryCollectionPage renders one page
 * as subcollection entries followed by products in rows of two. WinerySubCollectionItem draws a
 * single clickable card with an image, a title and an arrow.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySearchToolbar
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@ExperimentalPagerApi
@Composable
fun WinerySubCollectionsScreen(
    vm: SubCollectionsViewModel,
    onNavClick: () -> Unit,
    onSubCollectionClick: (Int, ShortCollectionResponse) -> Unit,
    onProductClick: (Int) -> Unit,
    onCartClick: () -> Unit,
) {
    val collections = vm.collections.collectAsState()
    // The saved index is clamped so the pager never starts at a negative page; an initial index of
    // -1 opens page 0.
    val pagerState = rememberPagerState(vm.initialCollectionIndex.coerceAtLeast(0))
    val scope = rememberCoroutineScope()
    val isSearch by vm.isSearchEnabled.collectAsState()
    // The query reads as an empty string until the LiveData emits its first value.
    val query by vm.searchQuery.observeAsState("")

    // The count stays null until the flow emits. Wherever it is shown or compared, null is read as
    // 0.
    val productCount by vm.productCount.collectAsState(null)
    // The total starts at 0f, so the cart button stays hidden until a positive total arrives.
    val cartTotalPrice by vm.totalPrice.collectAsState(0f)

    Scaffold(
        topBar = {
            fun onCloseSearchClicked() {
                vm.onCloseSearchClicked()
            }

            val menuItems = buildList {
                fun toggleSearch() {
                    vm.toggleSearch()
                }

                // The search item is always first. The cart item, which carries productCount as
                // its extra argument, is added only outside catalog mode.
                add(
                    MenuItem(::toggleSearch, R.drawable.ic_baseline_search))

                if (!vm.isCatalog) {
                    add(MenuItem(onCartClick, R.drawable.ic_shopping_cart_beverage, productCount)
                    )
                }
            }
            WinerySearchToolbar(
                isSearch = isSearch,
                menuItems = menuItems,
                query = query,
                onQueryChange = vm::onSearchQueryEnter,
                onCloseSearchClicked = ::onCloseSearchClicked,
                onNavigationClick = onNavClick
            )
        },
        floatingActionButton = {
            if ((productCount ?: 0) > 0 && (cartTotalPrice ?: 0f) > 0
                && !isSearch && !vm.isCatalog
            ) {
                // The cart button appears only when both the count and the total are positive,
                // search is off, and the screen is not a catalog. For example, a count of 2 with a
                // total of 0f hides it.
                Button(
                    onCartClick, Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    contentPadding = PaddingValues(start = 4.dp, top = 4.dp, end = 18.dp, bottom = 4.dp)
                ) {
                    Text(text = (productCount ?: 0).toString())
                    Spacer(Modifier.weight(1f))
                    // The total uses Float.toString with no currency formatting, so 12.5f shows as
                    // "12.5".
                    Text(text = (cartTotalPrice ?: 0f).toString(), fontSize = 20.sp)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        // Crossfade animates between the search body (true) and the browsing body (false) whenever
        // isSearch flips.
        Crossfade(targetState = isSearch) { searching ->
            WinerySubCollectionsBodyLambda(vm, onProductClick, pagerState, collections, scope, onSubCollectionClick)(searching)
        }
    }
}

@ExperimentalMaterialApi
@ExperimentalPagerApi
@ExperimentalCoroutinesApi
@Composable
fun WineryCollectionPage(
    subcollections: List<ShortSubCollectionResponse>,
    productsFlow: StateFlow<List<ShortProductResponse>>,
    onLastItemVisible: () -> Unit,
    currency: String,
    onSubCollectionClick: (Int) -> Unit,
    onProductClick: (Int) -> Unit,
    onFavouriteClick: (Int) -> Unit,
    isCatalog: Boolean,
) {
    val products = productsFlow.collectAsState()
    // Keyed on Unit, this runs once each time the page enters composition. If no products have
    // loaded yet, it calls onLastItemVisible to request the first batch instead of waiting for a
    // scroll.
    LaunchedEffect(key1 = Unit) {
        if (products.value.isEmpty()) {
            onLastItemVisible()
        }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 12.dp)) {
        // Each subtitle is emitted only when its section has items, so an empty section leaves no
        // orphan header.
        if (subcollections.isNotEmpty()) item(content = WinerySubCollectionsScreenLambdas.shopBySubcollectionsSubtitle)
        items(subcollections.size) { WineryCollectionSubCollectionItem(subcollections, onSubCollectionClick)(this, it) }
        if (products.value.isNotEmpty()) item(content = WinerySubCollectionsScreenLambdas.allProductsSubtitle)
        // Rows of up to two products; the last row of an odd count holds one item.
        val rows = products.value.chunked(2)
        // There is one lazy item per row, so 5 products give 3 rows. The 2 passed to the row
        // builder matches the chunk size used above.
        items(
            rows.size,
            itemContent = { WineryCollectionProductRow(rows, onLastItemVisible, 2, currency, isCatalog, onProductClick, onFavouriteClick, products)(this, it) }
        )
    }
}

@ExperimentalMaterialApi
@Composable
fun WinerySubCollectionItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String,
    onClick: () -> Unit,
) {
    // The card has a fixed 96dp height. The card and the trailing arrow button both invoke the
    // same onClick.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 8.dp
    ) {
        Row(Modifier.padding(start = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The image is cropped into an 80dp rounded square. A null imageUrl is passed straight
            // to Coil, and the null content description leaves the image unlabeled for
            // accessibility services.
            Image(
                rememberImagePainter(data = imageUrl, builder = {}),
                null,
                Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the title all the leftover width, which pushes the arrow button to
            // the end of the row.
            Text(
                text = title,
                Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f), style = MaterialTheme.typography.subtitle2
            )
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}
