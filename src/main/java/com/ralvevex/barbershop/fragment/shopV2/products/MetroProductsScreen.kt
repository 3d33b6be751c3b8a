/*
 * Renders a product listing screen with a toolbar for switching the list and grid layouts, opening
 * search and opening filters. Outside catalog mode it also shows a full-width bottom button that
 * leads to the cart. MetroProductsScreen reads its state from ProductsViewModel and crossfades
 * between search results and the listing for vm.initialCollectionId. The two LazyListScope helpers
 * lay products out as two-column rows or a single column. Each helper calls onLastItemVisible
 * whenever its last entry is composed, and the screen uses that call to request more products
 * through vm.loadProduct.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductGridItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductListItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchContent
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchToolbar

import java.util.Locale

@Composable
fun MetroProductsScreen(
	vm: ProductsViewModel,
	onNavClick: () -> Unit,
	onFilterClick: () -> Unit,
	onProductClick: (Int) -> Unit,
	onCartClick: () -> Unit,
) {
	val isGrid by vm.isGrid.collectAsState()
	// The !! throws if productFlows holds no flow for initialCollectionId, so that entry must
	// exist before the first composition.
	val products by vm.productFlows[vm.initialCollectionId]!!.collectAsState()
	val displayedTextInput by vm.searchQuery.observeAsState("")
	val isSearchStateEnabled by vm.isSearchEnabled.collectAsState()
	// Stays null until the flow emits, and null is treated like zero, so no count is shown.
	val cartProductQuantity by vm.cartProductQuantity.collectAsState(initial = null)

	Scaffold(
		topBar = {
			MetroSearchToolbar(
				navIconRes = R.drawable.ic_metro_chevron_left,
				onNavIconClick = onNavClick,
				title = R.string.products,
				menuItems = listOf(
					MenuItem(
						onClick = { vm.toggleMode() },
						iconId = if (isGrid) R.drawable.ic_metro_list_view else R.drawable.ic_metro_grid_view,
					),
					MenuItem(
						onClick = { vm.openSearch() },
						iconId = R.drawable.ic_metro_search,
					),
					MenuItem(
						onClick = onFilterClick,
						iconId = R.drawable.ic_filter_metro,
					)
				),
				isSearch = isSearchStateEnabled,
				query = displayedTextInput,
				onQueryChange = vm::onSearchQueryEnter,
				onClearQuery = vm::clearSearchQuery,
				onCloseSearch = vm::closeSearch,
			)
		},
		floatingActionButton = {
			if (!vm.isCatalog) {
				Button(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 16.dp),
					contentPadding = PaddingValues(
						horizontal = 16.dp,
						vertical = 16.dp,
					),
					shape = RectangleShape,
					onClick = onCartClick,
				) {
					// Uppercasing with Locale.ROOT keeps the label independent of the device
					// locale. If the resource reads "Go to cart" and the quantity is 3, the text
					// becomes "GO TO CART 3".
					val buttonText = buildString {
						append(stringResource(id = R.string.GO_TO_CART).uppercase(Locale.ROOT))
						// A delegated property cannot be smart-cast, so null is mapped to 0 here
						// before the comparison.
						if ((cartProductQuantity ?: 0) > 0) {
							append(" ")
							append(cartProductQuantity.toString())
						}
					}
					Text(
						text = buttonText,
						color = MaterialTheme.colors.onPrimary,
					)
				}
			}
		},
		floatingActionButtonPosition = FabPosition.Center,
	) { innerPadding ->
		Crossfade(targetState = isSearchStateEnabled) { isSearchStateEnabled ->
			if (isSearchStateEnabled) {
				MetroSearchContent(
					products = vm.searchedProducts.collectAsState().value,
					onProductClick = onProductClick,
					onFavoriteClick = {},
					currency = vm.provideCurrencySymbol(),
					onBottomReached = { vm.loadMoreSearchResults() },
					isCatalog = vm.isCatalog,
				)
			} else {
				// Runs once each time the listing branch enters composition, for example on first
				// display and again after search closes, so each of these loads another batch.
				LaunchedEffect(Unit) {
					vm.loadProduct(vm.initialCollectionId!!)
				}
				LazyColumn(modifier = Modifier.fillMaxSize()) {
					// Both layouts read the same products list, so toggling the mode changes only
					// the presentation.
					if (isGrid) {
						metroGridProducts(
							products,
							onFavClick = { vm.onAddToFavouriteClick(it, vm.initialCollectionId!!) },
							onCardClick = onProductClick,
							currency = vm.provideCurrencySymbol(),
							onLastItemVisible = { vm.loadProduct(vm.initialCollectionId!!) },
							isCatalog = vm.isCatalog,
						)
					} else {
						metroListProducts(
							products,
							onFavClick = { vm.onAddToFavouriteClick(it, vm.initialCollectionId!!) },
							onCardClick = onProductClick,
							currency = vm.provideCurrencySymbol(),
							onLastItemVisible = { vm.loadProduct(vm.initialCollectionId!!) },
							isCatalog = vm.isCatalog
						)
					}
				}
			}
		}
	}
}

/**
 * Turns the products into rows of at most two cards sharing the width equally.
 */
fun LazyListScope.metroGridProducts(
	products: List<ShortProductResponse>,
	onFavClick: (Int) -> Unit,
	onCardClick: (Int) -> Unit,
	currency: String,
	onLastItemVisible: () -> Unit,
	isCatalog: Boolean,
) {
	// Two products per row
	val chunks = products.chunked(2)

	// One lazy item per row, so 5 products give 3 rows and the last row holds one card.
	items(
		count = chunks.size,
	) { index ->
		val row = chunks[index]

		Row(
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start,
		) {
			row.forEachIndexed { column, product ->
				val paddings = PaddingValues(
					start = if (column % row.size == 0) 16.dp else 8.dp,
					top = 8.dp,
					end = if (column % row.size == 0) 8.dp else 16.dp,
					bottom = 8.dp,
				)
				MetroProductGridItem(
					modifier = Modifier
						.weight(1f)
						.padding(paddings),
					product = product,
					onFavoriteClick = { onFavClick.invoke(product.id) },
					currency = currency,
					onCardClick = { onCardClick.invoke(product.id) },
					isCatalog = isCatalog,
				)
				// Runs only for a one-card row and fills the second half with an empty weighted
				// slot, so the lone card keeps half width instead of stretching.
				if (row.size < 2) Spacer(Modifier.weight(1f))
			}
		}

		// SideEffect fires after every composition of the last row, not just the first, so
		// onLastItemVisible can run several times while that row stays on screen.
		if (index == chunks.lastIndex) {
			SideEffect(onLastItemVisible::invoke)
		}
	}
}

/**
 * Single-column variant with one lazy item per product.
 */
fun LazyListScope.metroListProducts(
	products: List<ShortProductResponse>,
	onFavClick: (Int) -> Unit,
	onCardClick: (Int) -> Unit,
	currency: String,
	onLastItemVisible: () -> Unit,
	isCatalog: Boolean,
) {
	items(products.size) { index ->
		val product = products[index]
		MetroProductListItem(
			product = product,
			onFavoriteClick = { onFavClick.invoke(product.id) },
			currency = currency,
			onCardClick = { onCardClick.invoke(product.id) },
			isCatalog = isCatalog,
		)
		// As in the grid, this fires on every composition of the final item, so a recomposition
		// can ask for the next page again.
		if (index == products.lastIndex) {
			SideEffect(onLastItemVisible::invoke)
		}
	}
}
