/*
 * Draws the shop home screen: a Scaffold whose top bar is a search toolbar and whose body
 * cross-fades between two contents chosen by the view model's search flag, plus a card for a
 * collection. The screen reads the query text, the search flag and the cart count from
 * HomeViewModel and recomposes when any of them changes. Toolbar input goes back to the view model
 * through its callbacks. The card sizes itself from the screen width and lays a centred title over
 * a cropped remote image.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySearchToolbar

@Composable
fun WineryHomeScreen(
    onNavigationClick: () -> Unit,
    vm: HomeViewModel,
    onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    onProductClick: (Int) -> Unit,
    onCartClick: () -> Unit
) {
    // The empty string is only the value used before the LiveData has one, so the toolbar starts
    // with a blank query.
    val searchQuery by vm.searchQuery.observeAsState("")
    // The search flag is read once here and drives both the toolbar's mode and the Crossfade
    // target below, so the two always switch together.
    val isSearch by vm.isSearchEnabled.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // The count stays null until the flow first emits, and that null is what the cart item's
    // badgeCounter receives.
    val productCount by vm.cartProductsCount.collectAsState(initial = null)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            WinerySearchToolbar(
                isSearch = isSearch,
                menuItems = mutableListOf<MenuItem>().apply {
                    // The search entry is added first and in every mode, so it always comes before
                    // the cart entry in the toolbar.
                    add(
                        MenuItem(
                            {
                                // The tap hands off to the view model's toggleSearch, and the
                                // screen changes mode only when isSearchEnabled emits a new value.
                                with(vm) { toggleSearch() }
                            },
                            R.drawable.ic_baseline_search
                        )
                    )
                    // The cart entry is hidden in catalog mode
                    if (!vm.isCatalog) {
                        // The badge shows productCount as it was at this recomposition, so a new
                        // cart count rebuilds the whole menu list.
                        add(
                            MenuItem(
                                onCartClick,
                                R.drawable.ic_shopping_cart_beverage,
                                badgeCounter = productCount
                            )
                        )
                    }
                },
                query = searchQuery,
                onQueryChange = { vm.onSearchQueryEntered(it) },
                navIcon = Icons.Filled.Menu,
                onNavigationClick = onNavigationClick,
                onCloseSearchClicked = { vm.onCloseSearchClicked() },
                title = stringResource(R.string.label_home)
            )
        },
        content = {
            Crossfade(
                targetState = isSearch,
                content = ModeContent(vm, onProductClick, onCollectionClick)
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WineryCollectionCard(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String?,
    onClick: () -> Unit
) {
    // The same value sets both the corner radius and the elevation in dp.
    val cornerRadius = 8

    // The width leaves 90dp of the screen free, so a 360dp-wide screen gives a card 270dp wide.
    // The height is fixed at 450dp.
    Card(
        modifier = modifier
            .size(
                width = (LocalConfiguration.current.screenWidthDp - 90).dp,
                height = 450.dp
            ),
        onClick = onClick,
        shape = RoundedCornerShape(cornerRadius.dp),
        elevation = cornerRadius.dp,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The image fills the card and draws with the cached effect
                // WineryCollectionCardDrawWithCache.
                val modifierImg = Modifier
                    .fillMaxSize()
                    .drawWithCache(WineryCollectionCardDrawWithCache)

                // A null imageUrl is still passed to the request. The painter uses the image
                // loader from the composition local, not a new one.
                val painter = rememberImagePainter(
                    request = ImageRequest.Builder(
                        context = LocalContext.current,
                    ).data(imageUrl).build(),
                    imageLoader = LocalImageLoader.current
                )

                // The image has no content description, so the title text is the card's only
                // readable label. Crop fills the card and may cut off the image's edges.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifierImg,
                    contentScale = ContentScale.Crop
                )

                // The title is placed after the image in the Box, so it is drawn on top of it, in
                // white at the centre.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = title,
                    color = Color.White,
                    style = MaterialTheme.typography.h1
                )
            }
        })
}
