/*
 * Builds the Compose shop screen that pages through collections and shows each collection's
 * subcollections and products in two-column rows. The screen reads its collections, search, cart
 * and loading state from the view model, and keeps the pager, the tab row and the toolbar title
 * tied to one pager state. Each page is a lazy list whose first product load starts when the page
 * is first composed with no products. A search overlay fades in over the content while search is
 * active, and a cart button appears only when the cart has priced items outside catalog mode.
 */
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
    // A negative index from the view model, such as -1, is raised to 0, so the pager then opens on
    // the first collection.
    val pagerState = rememberPagerState(initialPage = vm.initialCollectionIndex.coerceAtLeast(0))
    val searchQuery = vm.searchQuery.observeAsState("")
    val isSearchActive = vm.isSearchEnabled.collectAsState()
    // Count starts at 0 and price at null until the flows emit, and both keep the cart button
    // hidden until then.
    val productCount = vm.productCount.collectAsState(0)
    val totalPrice = vm.totalPrice.collectAsState(null)
    // Held locally rather than derived, so it stays empty until the effect below writes the first
    // page's name.
    val toolbarTitle = remember { mutableStateOf("") }
    val isLoadingProducts = vm.isLoadingProducts.collectAsState()

    // Keeps the toolbar title in sync with the currently shown collection page
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this collector lives as long as the screen; snapshotFlow
        // emits again whenever the pager's current page changes.
        snapshotFlow {
            pagerState.currentPage
        }.collect { index ->
            val coercedIndex = index.toInt().coerceIn(0, collections.value.size - 1)

            // A collection without a name gives an empty title.
            val expectedValue = collections.value[coercedIndex].name ?: ""

            // Writing only on change avoids recomposing the toolbar with an identical title.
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
                query = searchQuery.value,
                onQueryChange = vm::onSearchQueryEnter,
                onNavIconClick = onNavIconClick,
                navIconId = R.drawable.ic_fashion_photos_arrow_left,
                isSearch = isSearchActive.value,
                productCount = productCount.value,
                onCloseSearchClicked = vm::onCloseSearchClicked,
                onOpenSearch = vm::toggleSearch,
                isCatalog = vm.isCatalog
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        floatingActionButton = {
            if (productCount.value > 0 && totalPrice.value != null && !vm.isCatalog) {
                // Shown only when there is at least one product, a known total price and the
                // screen is not in catalog mode, so the 0f fallback in the price text is only
                // there for the type.
                CappuccinoCartButton(
                    modifier = Modifier.padding(horizontal = 30.dp),
                    count = productCount.value,
                    price = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        totalPrice.value ?: 0f
                    ),
                    onClick = onCartClick,
                )
            }
        },
        content = { paddingValues ->
            Column {
                // Its selected tab follows the same pager state as the pager below, and the
                // default indicator and divider are replaced by empty content.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = Color.Unspecified,
                    edgePadding = 2.dp,
                    indicator = {},
                    divider = {}
                ) {
                    // The helper is given the collections state, pager state, view model and
                    // scope, and the composable it returns is invoked at once inside the row.
                    CollectionTabsLambda(collections, pagerState, vm, coroutineScope)()
                }

                // Each page reads the products flow of its own collection from the view model.
                HorizontalPager(
                    count = collections.value.size,
                    modifier = Modifier
                        .fillMaxSize(),
                    state = pagerState
                ) { index ->
                    CollectionPageLambda(collections.value[index], vm, onProductClick, onSubCollectionClick, isLoadingProducts)()
                }
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = isSearchActive.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Gets the same search state the visibility check uses, so the overlay and its
                // fade share one source of truth.
                CappuccinoSubCollectionsSearchOverlay(vm, isSearchActive, onProductClick)
            }
        },
    )
}

/**
 * Renders one collection page as a single lazy list: subcollection rows first, then an optional
 * products header, the product rows, and a trailing loading row. The caller supplies the products
 * flow and a callback for loading more products.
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
    // Keyed on Unit, so this check runs once when the page first enters composition; a page that
    // already has products does not request more here.
    LaunchedEffect(Unit) {
        if (products.value.isEmpty()) {
            // The load-more callback doubles as the initial load trigger for an empty page.
            onLastItemVisible.invoke()
        }
    }

    LazyColumn(
        modifier = modifier,
    ) {
        // Pairs fill the two-column rows; five subcollections become rows of 2, 2 and 1.
        val subCollectionsChunks = subcollections.chunked(2)
        subCollectionsChunks.forEach {
            item {
                // The row builder returns a content lambda that is invoked with this item scope.
                CappuccinoCollectionRowItem(
                    items = it,
                    spanCount = 2,
                    onSubCollectionClick = onSubCollectionClick,
                )(this)
            }
        }

        // The products header is added only when there is at least one product.
        if (products.value.isNotEmpty()) {
            item(content = CappuccinoSubCollectionsScreenLambdas.allProductsSubtitle)
        }

        // Products are paired the same way, so an odd count leaves a single item in the last row.
        val productChunks = products.value.chunked(2)
        productChunks.forEach { products ->
            item {
                CappuccinoCollectionPageItem(
                    items = products,
                    spanCount = 2,
                    currencyProvider = currencyProvider,
                    onProductClick = onProductClick,
                    isCatalog = isCatalog,
                    onFavouriteClick = onFavouriteClick
                )(this)
            }
        }

        // Appended after every product row, so the indicator always sits at the bottom of the
        // list.
        if (isLoadingProducts) {
            item(content = CappuccinoSubCollectionsScreenLambdas.loadingIndicator)
        }
    }
}

/**
 * Draws a single subcollection tile: a rounded, elevated 160dp image card with the name and the
 * item count beneath it.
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
            // The request is built from the nullable image URL with the current context, and it is
            // loaded through the image loader from the composition.
            val imagePainter = rememberImagePainter(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .build(), imageLoader, ImagePainter.ExecuteCallback.Default
            )
            // Crop scaling fills the card's fixed height, trimming edges of images whose aspect
            // ratio differs.
            Image(
                painter = imagePainter,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        Text(text = name)
        // The count text arrives already formatted by the caller and is drawn in the theme's
        // onBackground color.
        Text(
            text = itemsCount,
            color = MaterialTheme.colors.onBackground
        )
    }
}
