/*
 * Builds the shop's home screen as a scaffold: the toolbar drives search and cart actions on a
 * HomeViewModel, and the body holds the collection pager and product content inside a
 * pull-to-refresh container, with a search overlay faded in on top while search is enabled. State
 * flows from the view model into the UI through collectAsState and observeAsState. User actions go
 * back as view-model calls or through the callbacks the caller supplies. A launched effect passes
 * the shared pager state and the collections state to watchCollectionPage. Two smaller composables
 * draw a searched-product row and a tappable collection card, and each loads its image through
 * Coil with the ambient image loader.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoSearchCartToolbar
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Reads every piece of view-model state at the top or inside the scaffold slots, so a change to
 * any of them recomposes only the scope that reads it. Navigation is never done here: product,
 * collection, cart and nav-icon taps are forwarded to the caller's lambdas.
 */
@Composable
fun CappuccinoHomeScreen(
    vm: HomeViewModel,
    onCollectionClick: (collections: List<ShortCollectionResponse>, pageNumber: Int) -> Unit,
    onNavIconClick: () -> Unit,
    onProductClick: (productId: Int) -> Unit,
    onCartClick: () -> Unit
) {
    // The flow has no current value of its own, so the toolbar gets 0 until the first emission
    // arrives.
    val cartProductsCount by vm.cartProductsCount.collectAsState(initial = 0)
    // A LiveData source, observed with an empty query until it first holds a value.
    val searchQuery by vm.searchQuery.observeAsState("")
    // collectAsState with no initial value needs a StateFlow, so the flag is read synchronously
    // and is never missing on the first frame.
    val isSearch by vm.isSearchEnabled.collectAsState()

    Scaffold(
        topBar = {
            CappuccinoSearchCartToolbar(
                query = searchQuery,
                onQueryChange = { vm.onSearchQueryEntered(it) },
                navIconId = R.drawable.ic_fashion_shop_menu,
                onNavIconClick = onNavIconClick,
                title = stringResource(R.string.label_home),
                isSearch = isSearch,
                productCount = cartProductsCount,
                onOpenSearch = { vm.toggleSearch() },
                onCloseSearchClicked = { vm.onCloseSearchClicked() },
                onCartClick = onCartClick,
                isCatalog = vm.isCatalog
            )
        },
        content = {
            val products = vm.products.collectAsState()
            val collections = vm.collections.collectAsState()
            val featuredProducts = vm.featuredProducts.collectAsState()

            val pagerState = rememberPagerState()
            LaunchedEffect(key1 = Unit) {
                // Keyed on Unit, so this runs once per entry into composition; the collector reads
                // `collections` at each page change, so later emissions need no restart.
                watchCollectionPage(
                    pagerState = pagerState,
                    model = vm,
                    collections = collections
                )
            }

            val isRefreshing by vm.isRefreshing.collectAsState()

            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
                onRefresh = { vm.refresh() }
            ) {
                // The State holders themselves are passed rather than their values, so the child
                // reads them where it needs them. The same pagerState is shared with the launched
                // effect above, so page changes made in the content reach watchCollectionPage.
                CappuccinoHomeScreenContent(
                    pagerState = pagerState,
                    collections = collections,
                    onCollectionClick = onCollectionClick,
                    featuredProducts = featuredProducts,
                    vm = vm,
                    onProductClick = onProductClick,
                    products = products
                )
            }

            AnimatedVisibility(
                visible = isSearch,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The flag is collected again here as a State for the overlay. AnimatedVisibility
                // keeps this content composed through the fade-out, so the overlay can still be on
                // screen while the flag is already false.
                HomeScreenSearchOverLay(
                    vm = vm,
                    isSearch = vm.isSearchEnabled.collectAsState(),
                    onProductClick = onProductClick
                )
            }
        }
    )
}

/**
 * Draws one search result as a horizontal row: a rounded thumbnail followed by the product name,
 * with both centred vertically.
 */
@Composable
fun CappuccinoSearchedProduct(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String
) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The request is rebuilt from imageUrl on each recomposition, and the painter is
        // remembered, so the image follows a changed URL.
        val painter = rememberImagePainter(
            request = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .build(),
            imageLoader = LocalImageLoader.current
        )

        // Padding comes before size, so the 22dp gap lies outside the 80dp clipped image. The row
        // slot is 102dp wide, while the rounded clip covers only the 80dp picture.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(end = 22.dp)
                .size(80.dp)
                .clip(RoundedCornerShape(18.dp))
        )

        Text(
            text = name,
            style = MaterialTheme.typography.h2
        )
    }
}


/**
 * A full-width card 200dp tall with 18dp corners, showing a collection image with its name on top.
 * The whole card is clickable through the Material Card onClick overload.
 */
@Composable
fun CappuccinoCollectionCard(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .height(200.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        elevation = 16.dp,
        onClick = onClick
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The image is loaded the same way as in the search row: a per-recomposition request
            // from imageUrl, using the shared loader from LocalImageLoader.
            val painter = rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                imageLoader = LocalImageLoader.current
            )

            // Crop scaling with fillMaxSize makes the image cover the whole 200dp card, trimming
            // whatever does not fit its aspect ratio.
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        onDrawWithContent {
                            drawContent()
                        }
                    }
            )

            // align(Center) overrides the Box's TopStart alignment for this child only. The name
            // is drawn after the image, so it paints on top of it.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = name,
                color = Color.White,
                fontSize = 28.sp,
                fontFamily = FontFamily(Font(R.font.avenir_black))
            )
        }
    }
}
