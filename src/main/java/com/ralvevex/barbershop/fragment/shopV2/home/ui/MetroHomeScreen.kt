/*
 * Builds the shop home screen in Compose: a Scaffold whose top bar switches between a title view
 * and a search field, and whose body crossfades on whether search is on. MetroHomeScreen reads the
 * search flag, query and cart count from HomeViewModel and passes them down to MetroHomeToolbar.
 * Toolbar actions go straight back to the view model as method references, so the toolbar changes
 * only when that state changes. Navigation clicks are not handled here; they go up through the
 * callbacks the caller supplies. CollectionItem and ButtonsItem are 180dp tiles for the body, and
 * collectionRow wraps one collection tile as a lazy list item.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchField

// Darkens the drawn content with a translucent black multiply layer.
private val collectionItemDrawWithCache: CacheDrawScope.() -> DrawResult = {
    onDrawWithContent {
        // The content is drawn first so the multiply rectangle lands on top of it; with black at
        // alpha 0.3, every channel is scaled down by the same share.
        drawContent()
        drawRect(color = Color.Black, size = size, blendMode = BlendMode.Multiply, alpha = 0.3f)
    }
}

/**
 * Each of these extensions returns a lambda that forwards its argument unchanged to the matching
 * HomeViewModel method; the view model is called only when the lambda runs, not when the extension
 * is called.
 */
private fun HomeViewModel.searchQueryCallback(): (String) -> Unit = { onSearchQueryEntered(it) }

private fun HomeViewModel.openSearchCallback(): () -> Unit = { openSearch() }

private fun HomeViewModel.closeSearchCallback(): () -> Unit = { closeSearch() }

private fun HomeViewModel.clearSearchCallback(): () -> Unit = { clearSearch() }

private fun HomeViewModel.toggleFavouriteCallback(): (Int) -> Unit = { toggleFavourite(it) }

private fun HomeViewModel.loadMoreSearchResultsCallback(): () -> Unit = { loadMoreSearchResults() }

private fun HomeViewModel.refreshCallback(): () -> Unit = { refresh() }

/**
 * Returns the content of a lazy list item that shows only the first entry of visibleCollections as
 * a full-width tile. first() throws NoSuchElementException on an empty list, so callers must pass
 * at least one collection. The click reports that first collection's id.
 */
internal fun collectionRow(
    visibleCollections: List<ShortCollectionResponse>,
    onCollectionClick: (Int) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CollectionItem(
            modifier = Modifier
                .weight(1f)
                .clickable { onCollectionClick(visibleCollections.first().id) },
            collection = visibleCollections.first(),
        )
    }
}

/**
 * Captures item, so its id is read when the returned lambda runs, not when the lambda is built.
 */
private fun collectionClick(item: ShortCollectionResponse, onCollectionClick: (Int) -> Unit): () -> Unit =
    { onCollectionClick(item.id) }

/**
 * Collects view model state into Compose state, so any change to the search flag, query or cart
 * count recomposes the screen. Each toolbar action is handed back to the view model as a method
 * reference.
 */
@Composable
fun MetroHomeScreen(
    vm: HomeViewModel,
    onCollectionClick: (collectionId: Int) -> Unit,
    onProductClick: (productId: Int) -> Unit,
    onAllCollectionsClick: () -> Unit,
    onNavClick: () -> Unit,
    onCartClick: () -> Unit,
    onFeaturedClick: () -> Unit
) {
    // Called with no initial value, so the flow's current value is used on the first frame.
    val isSearchEnabled by vm.isSearchEnabled.collectAsState()
    // The LiveData query reads as an empty string until its first value arrives.
    val query by vm.searchQuery.observeAsState("")
    // Shows 0 items in the cart until the flow first emits.
    val productsCount: Int by vm.cartProductsCount.collectAsState(0)
    // The body lambda's paddingValues are not passed on, so the body is laid out without the top
    // bar's inset.
    Scaffold(
        topBar = {
            MetroHomeToolbar(
                isSearch = isSearchEnabled,
                query = query,
                onQueryChange = vm::onSearchQueryEntered,
                onSearchClick = vm::openSearch,
                onCloseSearch = vm::closeSearch,
                onClearQuery = vm::clearSearch,
                onNavClick = onNavClick,
                onCartClick = onCartClick,
                productsCount = productsCount,
                isCatalog = vm.isCatalog
            )
        },
        content = { paddingValues ->
            val collections = vm.collections.collectAsState()
            val products = vm.products.collectAsState()
            Crossfade(
                targetState = isSearchEnabled
            ) { isSearch ->
                MetroHomeContent(
                    vm = vm,
                    onProductClick = onProductClick,
                    collections = collections,
                    onCollectionClick = onCollectionClick,
                    onFeaturedClick = onFeaturedClick,
                    onAllCollectionsClick = onAllCollectionsClick,
                    products = products
                )(isSearch)
            }
        }
    )
}

/**
 * Lays out a 56dp action row above a label that is shown only outside search. The column animates
 * its height as the label appears or disappears.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun MetroHomeToolbar(
    isSearch: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchClick: () -> Unit,
    onCloseSearch: () -> Unit,
    onClearQuery: () -> Unit,
    onNavClick: () -> Unit,
    onCartClick: () -> Unit,
    productsCount: Int,
    isCatalog: Boolean
) {
    // animateContentSize sits last in the chain, so height changes from the AnimatedVisibility
    // below are animated rather than applied in one jump.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(1.dp)
            .background(MaterialTheme.colors.background)
            .animateContentSize(),
    ) {
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The menu button sits outside the Crossfade, so it stays fixed while the rest of the
            // row fades between modes.
            IconButton(onClick = onNavClick) {
                Icon(
                    painterResource(R.drawable.ic_metro_menu),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
            // During the fade both branches are composed at once, each given its own value of
            // search.
            Crossfade(targetState = isSearch) { search ->
                if (search) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the field all the width left after the spacer and the
                        // cancel button have been measured.
                        MetroSearchField(
                            modifier = Modifier.weight(1f),
                            query = query,
                            onQueryChange = onQueryChange,
                            onClearQuery = onClearQuery
                        )
                        Spacer(Modifier.width(16.dp))
                        TextButton(onClick = onCloseSearch) {
                            Text(
                                stringResource(R.string.cancel),
                                style = MaterialTheme.typography.button
                            )
                        }
                    }
                } else {
                    // The weighted Spacer takes the free width, which pushes the search and cart
                    // buttons to the trailing edge.
                    Row(verticalAlignment = Alignment.Top) {
                        Spacer(Modifier.weight(1f))
                        IconButton(onClick = onSearchClick) {
                            Icon(
                                painterResource(R.drawable.ic_metro_search),
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = MaterialTheme.colors.primary
                            )
                        }
                        // In catalog mode the cart button and its count badge are left out
                        // entirely.
                        if (!isCatalog) {
                            // The badge and the button come from factories given productsCount and
                            // onCartClick. Each result is then invoked with the current scope.
                            BadgedBox(
                                badge = { MetroCartBadgeContent(productsCount)(this) }
                            ) {
                                MetroCartButtonContent(onCartClick)(this)
                            }
                        }
                    }
                }
            }
        }
        // Hidden during search, so the toolbar collapses to the single 56dp row.
        AnimatedVisibility(
            visible = !isSearch,
            content = ComposableSingletons.MetroHomeScreen.homeLabel
        )
    }
}

/**
 * Draws a 180dp collection tile: the cover image, cropped to fill the tile, with the collection
 * name in white at the top-left. The caller's modifier comes first, so its size and click handling
 * apply to the whole tile.
 */
@Composable
fun CollectionItem(
    modifier: Modifier = Modifier,
    collection: ShortCollectionResponse
) {
    Box(
        modifier.height(180.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is loaded from imageUrl with the loader provided to the composition.
        Image(
            painter = rememberImagePainter(
                data = collection.imageUrl,
                imageLoader = LocalImageLoader.current
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // Built inside drawWithCache, so the brush is made again only when the cache
                    // is invalidated, not on every frame.
                    val gradient = Brush.verticalGradient(listOf(Color.Transparent, Color(0xFF8C8C8C)))
                    // The gradient is drawn after the image, so it overlays the image.
                    onDrawWithContent {
                        drawContent()
                        // Darken keeps the darker value of each channel. At the transparent top
                        // the image is unchanged; towards the bottom, any channel brighter than
                        // the gradient's end colour is pulled down to that colour.
                        drawRect(gradient, blendMode = BlendMode.Darken)
                    }
                },
            contentScale = ContentScale.Crop,
        )
        Text(
            text = collection.name,
            modifier = Modifier.padding(start = 24.dp, top = 16.dp),
            color = Color.White,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * Draws a 180dp row split evenly into two tap targets. On the left is a primary-coloured
 * featured-products tile; on the right is a surface-coloured view-all-collections tile with an
 * arrow icon.
 */
@Composable
fun ButtonsItem(
    onFeaturedClick: () -> Unit,
    onAllClick: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth().height(180.dp),
        verticalAlignment = Alignment.Top
    ) {
        // background comes before clickable in the chain, so the press ripple is drawn over the
        // coloured fill.
        Box(
            Modifier.weight(1f).fillMaxHeight()
                .background(MaterialTheme.colors.primary)
                .clickable(onClick = onFeaturedClick),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(R.string.featured_products),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle2,
            )
        }
        // Column stacks the arrow icon under the label. Only the label is padded at the top, so
        // the icon sits right below it.
        Column(
            Modifier.weight(1f).fillMaxHeight()
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onAllClick)
        ) {
            Text(
                text = stringResource(R.string.view_all_collections),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.subtitle2,
            )
            Icon(
                painter = painterResource(R.drawable.ic_metro_home_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(28.dp),
                tint = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * Cart icon at the same 28dp size and primary tint as the other toolbar icons, with no content
 * description.
 */
@Composable
fun MetroCartIcon() {
    Icon(
        painterResource(R.drawable.ic_metro_cart),
        contentDescription = null,
        modifier = Modifier.size(28.dp),
        tint = MaterialTheme.colors.primary
    )
}
