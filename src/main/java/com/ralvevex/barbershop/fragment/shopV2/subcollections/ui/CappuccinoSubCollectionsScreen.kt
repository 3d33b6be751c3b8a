package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoCartButton
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoSearchCartToolbar
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shop screen with a tab per collection, a pager of collection pages, a search and cart toolbar,
 * and a search overlay that fades in while search is active.
 */
@Composable
fun CappuccinoSubCollectionsScreen(
    vm: SubCollectionsViewModel,
    onSubCollectionClick: (
        subcollections: List<ShortCollectionResponse.ShortSubCollectionResponse>,
        initialSubcollection: ShortCollectionResponse,
        initialPage: Int,
    ) -> Unit,
    onProductClick: (id: Int) -> Unit,
    onNavIconClick: () -> Unit,
    onCartClick: () -> Unit,
) {
    val collections = vm.collections.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The first page shown is the collection index the view model starts with.
    val pagerState = rememberPagerState(initialPage = vm.initialCollectionIndex)
    // The LiveData has no value until it first emits, so the query starts out empty.
    val searchQuery = vm.searchQuery.observeAsState("")
    val isSearchActive = vm.isSearchEnabled.collectAsState()
    // Defaults to 0 and null until the flows emit, which keeps the cart button hidden at first.
    val productCount = vm.productCount.collectAsState(0)
    val totalPrice = vm.totalPrice.collectAsState(null)
    val toolbarTitle = remember { mutableStateOf("") }
    val isLoadingProducts = vm.isLoadingProducts.collectAsState()

    // Keeps the toolbar title in sync with the currently shown collection page
    LaunchedEffect(Unit) {
        // Re-emits whenever the pager's current page changes, whether by swipe or by a tab click,
        // so the title follows both.
        snapshotFlow {
            pagerState.currentPage
        }.collect { index ->
            val coercedIndex = index.toInt().coerceIn(0, collections.value.size - 1)

            // The pager page is clamped into the collection list's range before indexing, so a
            // page left over from a longer list maps to the last collection, e.g. page 5 with 3
            // collections reads index 2. A null collection name becomes an empty title.
            val expectedValue = collections.value[coercedIndex].name ?: ""

            if (toolbarTitle.value != expectedValue) {
                toolbarTitle.value = expectedValue
            }
        }
    }

    Scaffold(
        topBar = {
            CappuccinoSearchCartToolbar(
                onCartClick = onCartClick,
                title = toolbarTitle.value,
                searchQuery = searchQuery.value,
                onSearchQueryChange = vm::onSearchQueryChanged,
                onNavIconClick = onNavIconClick,
                navIcon = R.drawable.ic_fashion_photos_arrow_left,
                searchEnabled = isSearchActive.value,
                productCount = productCount.value,
                onClearAndCloseSearchClick = vm::onCloseSearchClicked,
                onSearchClick = vm::toggleSearch,
                isCatalog = vm.isCatalog
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            if (productCount.value > 0 && totalPrice.value != null && !vm.isCatalog) {
                // Shown only when the cart holds products, a total price is known, and the screen
                // is not in catalog mode.
                CappuccinoCartButton(
                    modifier = Modifier.padding(horizontal = 30.dp),
                    productCount = productCount.value,
                    priceFormatted = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        totalPrice.value ?: 0f
                    ),
                    onClick = {},
                )
            }
        },
        content = { paddingValues ->
            Column {
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = Color.Unspecified,
                    edgePadding = 2.dp,
                    indicator = {},
                    divider = {}
                ) {
                    collections.value.forEachIndexed { index, shortCollectionResponse ->
                        Tab(
                            text = { Text(text = shortCollectionResponse.name.orEmpty()) },
                            selected = pagerState.currentPage == index,
                            selectedContentColor = Color.Unspecified,
                            unselectedContentColor = Color.Unspecified,
                            selectedContentAlpha = 1f,
                            unselectedContentAlpha = 1f,
                            onClick = {
                                coroutineScope.launch {
                                    // Jumps straight to the page without animation. The selected
                                    // tab and the toolbar title both follow from the pager state.
                                    pagerState.scrollToPage(index)
                                }
                            },
                        )
                    }
                }

                // Every page reads the same shared products flow from the view model. Only the
                // subcollections differ per page.
                HorizontalPager(
                    count = collections.value.size,
                    modifier = Modifier
                        .fillMaxSize(),
                    state = pagerState
                ) { index ->
                    CappuccinoCollectionPage(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .fillMaxSize(),
                        subcollections = collections.value[index]?.shortSubCollections.orEmpty(),
                        productsFlow = vm.collectionProductsFlow,
                        onLastItemVisible = vm::onLastProductItemVisible,
                        onSubCollectionClick = { subcollectionIndex ->
                            onSubCollectionClick(
                                collections.value[index]?.shortSubCollections ?: emptyList(),
                                collections.value[index]!!,
                                subcollectionIndex
                            )
                        },
                        currencyProvider = vm::provideCurrencySymbol,
                        isCatalog = vm.isCatalog,
                        onFavouriteClick = vm::onFavouriteClick,
                        onProductClick = { product ->
                            vm.openProduct(product)
                            onProductClick(product)
                        },
                        isLoadingProducts = isLoadingProducts.value
                    )
                }
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = isSearchActive.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Read once per composition of the animated content, so the effect below sees the
                // search flag as it was when the result last changed.
                val isSearchResultsShown = isSearchActive.value
                var searchSpinner by remember { mutableStateOf(false) }
                val searchedProducts = vm.searchedProducts.collectAsState()

                // Restarts on every new search result value. The spinner is turned on by Loading
                // and turned off only by Success.
                LaunchedEffect(searchedProducts.value) {
                    if (isSearchResultsShown) {
                        if (searchedProducts.value is Response.Loading) {
                            searchSpinner = true
                        }

                        if (searchedProducts.value is Response.Success) {
                            searchSpinner = false
                        }
                    }
                }

                // Holds products only for a Success result. Loading and Error both give null, and
                // the error text and loading flag are passed separately below.
                val products = searchedProducts.value.takeIf { it is Response.Success }
                    ?.let { it as Response.Success }?.entity?.products
                SearchResults(
                    onProductClick = onProductClick,
                    onFavouriteClick = vm::onFavouriteClick,
                    currencyProvider = vm::provideCurrencySymbol,
                    isCatalog = vm.isCatalog,
                    isLoading = (searchedProducts.value is Response.Loading || searchSpinner),
                    products = products,
                    onLastItemVisible = vm::onLastSearchedProductVisible,
                    error = (searchedProducts.value as? Response.Error)?.message
                )
            }
        },
    )
}

/**
 * One pager page: subcollection tiles first, then the products in rows of two, then an optional
 * loading indicator.
 */
@Composable
fun CappuccinoCollectionPage(
    modifier: Modifier = Modifier,
    subcollections: List<ShortCollectionResponse.ShortSubCollectionResponse>,
    productsFlow: StateFlow<List<ShortProductResponse>>,
    onLastItemVisible: () -> Unit,
    onSubCollectionClick: (index: Int) -> Unit,
    currencyProvider: () -> String,
    onProductClick: (id: Int) -> Unit,
    isLoadingProducts: Boolean,
    onFavouriteClick: (id: Int) -> Unit,
    isCatalog: Boolean

) {
    val products = productsFlow.collectAsState()
    // Keyed on Unit, so this runs each time the page enters composition. When no products are
    // loaded yet, it reuses the last-item callback to request the first batch.
    LaunchedEffect(Unit) {
        if (products.value.isEmpty()) {
            onLastItemVisible.invoke()
        }
    }

    LazyColumn(
        modifier = modifier,
    ) {
        // Two tiles per row, so 5 subcollections make rows of 2, 2 and 1.
        val subCollectionsChunks = subcollections.chunked(2)
        subCollectionsChunks.forEach {
            item {
                SubCollectionRow(
                    collections = it,
                    columnsNumber = 2,
                    onSubCollectionClick = onSubCollectionClick,
                )
            }
        }

        // The divider separates subcollections from products and is added only when there is at
        // least one product.
        if (products.value.isNotEmpty()) {
            item {
                Divider(
                    color = CappuccinoDivider,
                    thickness = 2.dp,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                )
            }
        }

        val productChunks = products.value.chunked(2)
        productChunks.forEach { products ->
            item {
                ProductRow(
                    products = products,
                    columnsNumber = 2,
                    currencyProvider = currencyProvider,
                    onSubCollectionClick = onProductClick,
                    isCatalog = isCatalog,
                    onFavouriteClick = onFavouriteClick
                )
            }
        }

        // Added after the last product row, so the indicator shows below the loaded items while
        // more are fetched.
        if (isLoadingProducts) {
            item {
                CupuccinoSquareLoadingIndicator()
            }
        }
    }
}

/**
 * Subcollection tile: a 160dp rounded card holding the image, with the name and item count beneath
 * it.
 */
@Composable
fun CappuccinoSubCollectionItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    itemsCount: String
) {
    Column(modifier) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
                .height(160.dp),
            shape = RoundedCornerShape(18.dp),
            elevation = 16.dp,
        ) {
            val context = LocalContext.current
            val imageLoader = LocalImageLoader.current
            val imagePainter = rememberImagePainter(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .build(), imageLoader, ImagePainter.ExecuteCallback.Default
            )
            // Crop fills the whole card and cuts off whatever falls outside it.
            Image(
                painter = imagePainter,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        Text(text = name)
        Text(
            text = itemsCount,
            color = MaterialTheme.colors.onBackground
        )
    }
}
