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
    val collections by vm.collections.collectAsState()
    // rememberPagerState reads the initial index only on first composition. Later changes to it do
    // not move the pager.
    val pagerState = rememberPagerState(vm.initialCollectionIndex)
    val scope = rememberCoroutineScope()
    val isSearch by vm.isSearchEnabled.collectAsState()
    val query by vm.searchQuery.observeAsState("")

    // Stays null until the flow emits, and is treated as 0 below.
    val productCount by vm.productCount.collectAsState(null)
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

                add(
                    MenuItem(::toggleSearch, R.drawable.ic_baseline_search))

                // Catalog mode has no cart, so the cart entry is left out of the menu.
                if (!vm.isCatalog) {
                    add(MenuItem(onCartClick, R.drawable.ic_shopping_cart_beverage, productCount)
                    )
                }
            }
            WinerySearchToolbar(
                isSearch = isSearch,
                menuItems = menuItems,
                text = query,
                onSearchTextChanged = vm::onSearchTextChanged,
                onCloseClicked = ::onCloseSearchClicked,
                onNavClick = onNavClick
            )
        },
        floatingActionButton = {
            if ((productCount ?: 0) > 0 && (cartTotalPrice ?: 0f) > 0
                && !isSearch && !vm.isCatalog
            ) {
                Button(
                    onCartClick, Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    contentPadding = PaddingValues(start = 4.dp, top = 4.dp, end = 18.dp, bottom = 4.dp)
                ) {
                    Text(text = (productCount ?: 0).toString())
                    // Pushes the count to the left edge and the total to the right.
                    Spacer(Modifier.weight(1f))
                    Text(text = (cartTotalPrice ?: 0f).toString(), fontSize = 20.sp)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        Crossfade(targetState = isSearch) { searching ->
            if (searching) {
                // Search results get no subcollections, no currency and no-op load and
                // subcollection callbacks. Reaching the end of the results therefore requests
                // nothing more.
                WineryCollectionPage(
                    emptyList(),
                    vm.searchResult,
                    {},
                    "",
                    {},
                    onProductClick,
                    vm::increaseCartItemCount,
                    vm.isCatalog
                )
            } else {
                Column(Modifier.background(Grey97)) {
                    // The tab row and the bar row appear only when there is more than one
                    // collection to switch between.
                    if ((collections?.size ?: 0) > 1) {
                        // The row's selected index follows the collection flagged selected, not
                        // the pager page. Each Tab's own selected state follows the pager.
                        ScrollableTabRow(
                            collections?.indexOfFirst { it.selected } ?: 0,
                            backgroundColor = Grey97,
                            modifier = Modifier.fillMaxWidth(),
                            edgePadding = 0.dp,
                            indicator = {}
                        ) {
                            collections?.forEachIndexed { index, collection ->
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    text = collection.name?.multiLang("IT")?.let {
                                        {
                                            Text(text = it, color = when {
                                                // The selected flag wins over the current page, so a
                                                // flagged collection stays Pink40 even when it is on
                                                // screen.
                                                collection.selected -> Pink40
                                                pagerState.currentPage == index -> Red
                                                else -> Black
                                            })
                                        }
                                    },
                                    selectedContentColor = Red,
                                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } }
                                )
                            }
                        }
                        // Each collection gets a slot whose weight is the larger of its
                        // subcollection and product counts. For example, counts of 3 and 1 give
                        // widths of 3/4 and 1/4. Only the flagged or current collection draws a
                        // visible 4dp bar; the others are empty boxes that hold the proportions.
                        Row() {
                            collections?.forEachIndexed { index, collection ->
                                if (collection.selected) {
                                    Box(
                                        Modifier
                                            .padding(12.dp)
                                            .weight(maxOf(
                                                collection.collections?.size ?: 0,
                                                collection.products?.size ?: 0
                                            ).toFloat(), true)
                                            .height(4.dp)
                                            .background(Pink40)
                                    )
                                } else if (pagerState.currentPage == index) {
                                    Box(
                                        Modifier
                                            .padding(12.dp)
                                            .weight(maxOf(
                                                collection.collections?.size ?: 0,
                                                collection.products?.size ?: 0
                                            ).toFloat(), true)
                                            .height(4.dp)
                                            .background(Red)
                                    )
                                } else {
                                    Box(Modifier
                                        .weight(maxOf(
                                            collection.collections?.size ?: 0,
                                            collection.products?.size ?: 0
                                        ).toFloat(), true))
                                }
                            }
                        }
                    }

                    // The page count tracks the collection list; a null list gives zero pages.
                    HorizontalPager(count = collections?.size ?: 0, state = pagerState) { index ->
                        WineryCollectionPage(
                            collections?.get(index)?.collections ?: emptyList(),
                            vm.allItems[collections?.get(index)?.id],
                            {
                                // Loading is keyed by collection id, so each page pages its own
                                // products.
                                vm.load(collections?.get(index)?.id)
                            },
                            collections?.get(index)?.currency ?: "",
                            { onSubCollectionClick(it, collections?.get(index) ?: vm.initialCollection) },
                            onProductClick,
                            vm::increaseCartItemCount,
                            vm.isCatalog
                        )
                    }
                }
            }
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
    val products by productsFlow.collectAsState()
    // Keyed on Unit, so this runs once when the page enters composition. An empty list has no
    // rows, so the last-row trigger below could never fire; this asks for the first page instead.
    LaunchedEffect(key1 = Unit) {
        if (products.isEmpty()) {
            onLastItemVisible()
        }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 12.dp)) {
        // The header row is added only when there are subcollections to head.
        if (subcollections.isNotEmpty())
            item {
                Text(text = "", style = MaterialTheme.typography.h6)
            }
        items(subcollections) { subcollection ->
            WinerySubCollectionItem(
                imageUrl = subcollection.imageFileName.multiLang(),
                title = subcollection.name.multiLang() ?: "",
                onClick = { onSubCollectionClick(subcollection.id) },
                modifier = Modifier.padding(12.dp)
            )
        }
        // The product header is added only when products have loaded.
        if (products.isNotEmpty()) {
            item {
                Text(
                    text = "",
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(12.dp)
                )
            }
        }
        // Rows of up to two products. With an odd count the last row holds one item, and
        // weight(1f) lets it fill the whole width.
        itemsIndexed(products.chunked(2)) { index, rowItems ->
            // Reaching the last row asks for the next page of products
            if (index == (products.size - 1) / 2) {
                // Keyed on the size, so each row-end request fires once per list length. A new
                // page is asked for only after the list has grown. With 5 products there are 3
                // rows, and the last row index is (5 - 1) / 2 = 2.
                LaunchedEffect(products.size) {
                    onLastItemVisible()
                }
            }
            Row() {
                rowItems.forEach { item ->
                    WineryProductItem(
                        modifier = Modifier
                            .padding(6.dp)
                            .weight(1f, fill = true),
                        product = item,
                        currency,
                        isCatalog = isCatalog,
                        onClick = {
                            onProductClick(item.id)
                        },
                        onFavouriteCLick = {
                            item.favourite = it
                            onFavouriteClick(item.id)
                        })
                }
            }
        }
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
    // Card with onClick needs ExperimentalMaterialApi, hence the opt-in on this function.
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
            Image(
                rememberImagePainter(data = imageUrl, builder = {}),
                null,
                Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = title,
                Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f), style = MaterialTheme.typography.subtitle2
            )
            IconButton(onClick = {}) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}
