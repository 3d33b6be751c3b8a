/*
 * Renders a products screen driven by ProductsViewModel. It turns the view model's collections,
 * search flag, search query, cart quantity, cart total and per-product counts into Compose state,
 * then lays them out in a Scaffold with a search toolbar, a cart button and a crossfading content
 * area. Search toggling, query entry and closing search go back into the view model, while
 * navigation, product, filter and cart clicks go up to the caller through lambdas. The pager state
 * and coroutine scope are created above the Crossfade, so both search and normal content get the
 * same pager.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySearchToolbar
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

@OptIn(
    ExperimentalUnitApi::class, ExperimentalPagerApi::class,
    ExperimentalMaterialApi::class, ExperimentalFoundationApi::class
)
@Composable
fun WineryProductsScreen(
    vm: ProductsViewModel,
    onNavClick: () -> Unit,
    onProductClick: (Int) -> Unit,
    onFilterClick: (Int) -> Unit,
    onCartClick: () -> Unit,
) {
    val collections by vm.collections.collectAsState()
    // Page of the initially selected collection, 0 when it is not in the list
    val initialPage = collections.indexOfFirst { it.id == vm.initialCollectionId }.coerceAtLeast(0)
    // initialPage only matters when the pager state is first created. If collections are empty on
    // first composition, the pager starts at 0 and does not move when collections arrive later.
    val pagerState = rememberPagerState(initialPage = initialPage)
    val coroutineScope = rememberCoroutineScope()
    val query by vm.searchQuery.observeAsState("")

    val isSearch by vm.isSearchEnabled.collectAsState()
    // A null start value counts as 0 in the button check below, so the cart button stays hidden
    // until a real quantity is emitted.
    val cartProductsQuantity by vm.cartProductQuantity.collectAsState(initial = null)
    val totalCartPrice by vm.cartTotalPrice.collectAsState(initial = null)
    // Kept as a State rather than read with by, so the State object itself is handed to the
    // content.
    val productCountMap = vm.countLiveData.observeAsState(emptyMap())
    val columnCount = 2

    Scaffold(
        topBar = {
            val menuItems = buildList {
                add(MenuItem(vm::toggleSearch, R.drawable.ic_baseline_search))
                // In catalog mode the toolbar has only the search item. Otherwise a cart item
                // carrying cartProductsQuantity is added after it.
                if (!vm.isCatalog) {
                    add(
                        MenuItem(
                            onCartClick,
                            R.drawable.ic_shopping_cart_beverage,
                            cartProductsQuantity
                        )
                    )
                }
            }
            WinerySearchToolbar(
                isSearch = isSearch,
                menuItems = menuItems,
                query = query,
                onQueryChange = vm::onSearchQueryEnter,
                onNavigationClick = onNavClick,
                onCloseSearchClicked = vm::onCloseSearchClicked
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            if ((cartProductsQuantity ?: 0) > 0 &&
                (totalCartPrice ?: 0f) > 0f &&
                !isSearch && !vm.isCatalog
            ) {
                // Shown only when quantity and total are both above zero and the screen is neither
                // searching nor in catalog mode. For example, quantity 2 with total 0f hides the
                // button.
                Button(
                    onClick = onCartClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    contentPadding = PaddingValues(
                        start = 4.dp,
                        top = 4.dp,
                        end = 18.dp,
                        bottom = 4.dp
                    )
                ) {
                    // Collects the cart flows again with 0 and 0f start values instead of the
                    // nullable states above.
                    CartButtonContent(
                        vm = vm,
                        cartProductQuantity = vm.cartProductQuantity.collectAsState(0),
                        cartTotalPrice = vm.cartTotalPrice.collectAsState(0f),
                    )
                }
            }
        },
        content = {
            Crossfade(targetState = isSearch) {
                // it is the search flag Crossfade is showing, so during a transition the outgoing
                // and incoming contents each get their own value.
                WineryProductsContent(
                    it,
                    vm,
                    onProductClick,
                    pagerState,
                    vm.collections.collectAsState(),
                    coroutineScope,
                    columnCount,
                    productCountMap,
                    onFilterClick
                )
            }
        },
    )
}
