/*
 * Shows a subcollections screen whose view model supplies the search flag, query, cart count and
 * collections as Compose state. The toolbar switches search on and off and, outside catalog mode,
 * shows a cart entry with a count badge. The body crossfades between two content states built by
 * SearchOrSubCollectionsContent, starting the pager at the view model's initial collection index.
 * MetroCollectionPage lists subcollections and then products, asking for more products when the
 * list starts empty and when the last product is composed. HeaderItem gives that list its title
 * row with a see-all button.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroCollectionItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductListItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchToolbar
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MetroSubCollectionsScreen(
    vm: SubCollectionsViewModel,
    onNavClick: () -> Unit,
    onProductClick: (Int) -> Unit,
    onSubCollectionClick: (Int, List<ShortCollectionResponse.ShortSubCollectionResponse>) -> Unit,
    onCartClick: () -> Unit,
    onSeeAllClick: (List<ShortCollectionResponse.ShortSubCollectionResponse>, String) -> Unit,
) {
    // The search flag drives both the toolbar's search mode and the crossfade target below, so one
    // toggle switches both.
    val isSearchOpened = vm.isSearchEnabled.collectAsState()
    // The query is LiveData, so an empty initial value gives the toolbar a string on the first
    // frame.
    val searchQuery = vm.searchQuery.observeAsState("")
    // Null until the count flow emits, and passed as the cart item's badge value.
    val productCount = vm.productCount.collectAsState(initial = null)
    Scaffold(
            topBar = {
                val menuItems = buildList {
                    add(MenuItem({ vm.toggleSearch() }, R.drawable.ic_metro_search))
                    // In catalog mode the menu holds only the search item; otherwise it holds
                    // search and then cart.
                    if (!vm.isCatalog)
                        add(MenuItem(onCartClick, R.drawable.ic_metro_cart, productCount.value))
                }
                MetroSearchToolbar(
                        R.drawable.ic_metro_chevron_left,
                        onNavClick,
                        R.string.subcollections,
                        menuItems,
                        isSearchOpened.value,
                        searchQuery.value,
                        vm::onSearchQueryEnter,
                        vm::clearQuery,
                        { vm.toggleSearch() },
                )
            }
    ) {
        val collections = vm.collections.collectAsState()
        // Coercing keeps the pager index valid: an initial index of -1 opens page 0, while 3 opens
        // page 3.
        val pagerState = rememberPagerState(vm.initialCollectionIndex.coerceAtLeast(0))
        val scope = rememberCoroutineScope()
        val isSearch = isSearchOpened.value
        // Crossfade hands its current target state to the lambda, which passes it on to the
        // returned content function.
        Crossfade(targetState = isSearch) {
            // SearchOrSubCollectionsContent returns a composable function that is called at once
            // with the crossfade state.
            SearchOrSubCollectionsContent(vm, onProductClick, 0, pagerState, collections, scope, onSubCollectionClick, onSeeAllClick)(it)
        }
    }
}

@Composable
fun MetroCollectionPage(
    subcollections: List<ShortCollectionResponse.ShortSubCollectionResponse>,
    productsFlow: StateFlow<List<ShortProductResponse>>,
    onLastItemVisible: () -> Unit,
    currency: String,
    onProductClick: (Int) -> Unit,
    onCollectionClick: (Int) -> Unit,
    onFavClick: (Int) -> Unit,
    onSeeAllClick: () -> Unit,
    isCatalog: Boolean,
) {
    val products = productsFlow.collectAsState()
    // Request the first page once if nothing has been loaded yet
    LaunchedEffect(Unit) {
        // Because the key is Unit this check runs only when the page enters composition, so later
        // pages depend on the last-item side effect below.
        if (products.value.isEmpty()) onLastItemVisible()
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The header with its see-all button appears only when there is at least one
        // subcollection.
        if (subcollections.isNotEmpty()) {
            item {
                HeaderItem(onSeeAllClick)
            }
        }
        items(subcollections.size) {
            MetroCollectionItem(subcollections[it].name, subcollections[it].imageUrl, CollectionClickAction(onCollectionClick, subcollections[it]))
        }
        // The subtitle is shown only once at least one product has loaded.
        if (products.value.isNotEmpty()) {
            item(content = MetroSubCollectionsScreenLambdas.allInCollectionSubtitle)
        }
        itemsIndexed(products.value) { index, product ->
            MetroProductListItem(product, FavoriteClickAction(onFavClick, product), ProductClickAction(onProductClick, product), currency, isCatalog)
            // SideEffect runs after every composition in which the last product is composed, so
            // onLastItemVisible can fire several times for the same list and must tolerate
            // repeated calls.
            if (index == products.value.lastIndex) SideEffect(onLastItemVisible)
        }
    }
}

@Composable
fun HeaderItem(onClick: () -> Unit) {
    Row(
            modifier = Modifier.padding(top = 32.dp, start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
    ) {
        Text(
                text = stringResource(id = R.string.shop_by_subcollections),
                style = MaterialTheme.typography.subtitle1,
        )
        // The weighted spacer takes all the free width, pushing the see-all button to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
                onClick = onClick,
                content = MetroSubCollectionsScreenLambdas.seeAllText,
        )
    }
}
