/*
 * Renders a searchable list of add-ons and a bottom button that shows the chosen total. Each row
 * has a checkbox, an image, a name, an optional price and a quantity counter.
 * CappuccinoAddonsScreen collects all state from AddonsViewModel and passes each user action back
 * to it, keyed by add-on id. The row and button composables keep no state of their own and only
 * receive preformatted strings and callbacks. When vm.isCatalog is true, both the button and the
 * per-row prices are hidden.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoCheckBox
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoQuantityCounter
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoSearchToolbar
import com.ralvevex.barbershop.ui.pluralResource

@Composable
fun CappuccinoAddonsScreen(
    vm: AddonsViewModel,
    onNavClick: () -> Unit
) {
    // Collecting with collectAsState makes the screen recompose whenever any of these flows emits,
    // so totals and rows update as the view model changes them.
    val addons by vm.searchedAddons.collectAsState()
    val totalPrice by vm.totalPrice.collectAsState()
    val totalQuantity by vm.totalQuantity.collectAsState()
    // searchQuery is LiveData, not a flow, so observeAsState yields null until the first value
    // arrives; the toolbar therefore falls back to an empty query.
    val query by vm.searchQuery.observeAsState()
    val isSearch by vm.isSearchEnabled.collectAsState()

    Scaffold(
        topBar = {
            CappuccinoSearchToolbar(
                query = query ?: "",
                onQueryChange = vm::onSearchQueryEnter,
                navIconId = R.drawable.ic_back_shop_template,
                onNavIconClick = onNavClick,
                title = stringResource(R.string.INGREDIENTS),
                isSearch = isSearch,
                onCloseSearchClicked = { vm.closeSearch() },
                onSearchClick = { vm.openSearch() },
            )
        },
        floatingActionButton = {
            if (!vm.isCatalog) {
                // The same currency-symbol format is used for row prices. totalQuantity is passed
                // twice to pluralResource: once to pick the plural form and once as the number
                // inserted into it. For example, 3 picks the form for three and shows "3".
                CappuccinoAddonsFab(
                    modifier = Modifier.padding(horizontal = 30.dp),
                    onClick = { vm.onChooseClick() },
                    price = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        totalPrice
                    ),
                    itemsQuantity = pluralResource(
                        R.plurals.choose_items,
                        totalQuantity,
                        totalQuantity
                    )
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        // Rows are spaced 36dp apart.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(36.dp)
        ) {
            // No key is given, so list items are tracked by position. Each callback captures the
            // add-on id, so a tap acts on that add-on even after the search filter changes its
            // position in the list.
            items(addons) { addonAndQuantity ->
                CappuccinoAddonItem(
                    imageUrl = addonAndQuantity.addon.imageUrl,
                    name = addonAndQuantity.addon.name,
                    price = stringResource(
                        R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        addonAndQuantity.addon.price.value,
                    ),
                    quantity = addonAndQuantity.quantity,
                    onDecreaseClick = { vm.onDecreaseClick(addonAndQuantity.addon.id) },
                    onIncreaseClick = { vm.onIncreaseClick(addonAndQuantity.addon.id) },
                    onCheckClick = { vm.onCheckClick(addonAndQuantity.addon.id) },
                    isChecked = addonAndQuantity.checked,
                    isCatalog = vm.isCatalog
                )
            }
        }
    }
}

/**
 * A full-width pill button. The quantity label has weight(1f), so it takes all the free width and
 * pushes the price text to the right edge.
 */
@Composable
fun CappuccinoAddonsFab(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    price: String,
    itemsQuantity: String
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = CircleShape,
        contentPadding = PaddingValues(16.dp)
    ) {
        Text(
            text = itemsQuantity,
            modifier = Modifier
                .alpha(0.65f)
                .weight(1f)
        )
        Text(text = price)
    }
}

/**
 * A stateless row: every change goes through the callbacks, and the new checked state and quantity
 * come back only when the caller recomposes with new values.
 */
@Composable
fun CappuccinoAddonItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    price: String,
    quantity: Int,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
    onCheckClick: () -> Unit,
    isChecked: Boolean,
    isCatalog: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CappuccinoCheckBox(
            modifier = Modifier.padding(start = 30.dp),
            isChecked = isChecked,
            onClick = onCheckClick
        )
        // Coil loads the image from imageUrl. The null contentDescription marks the image as
        // decorative for accessibility services.
        Image(
            painter = rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .size(60.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
        // This column and the counter Box below both have weight(1f), so they split the width left
        // after the checkbox and image equally.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = name)
            // Price is omitted in catalog mode, matching the hidden button on the screen.
            if (!isCatalog) {
                Text(text = price)
            }
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(end = 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The counter has a fixed 89x40dp size and is placed at the center-end of its Box, so
            // it sits against the row's right padding. Quantity is shown as plain text.
            CappuccinoQuantityCounter(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(89.dp, 40.dp),
                quantity = quantity.toString(),
                onDecreaseClick = onDecreaseClick,
                onIncreaseClick = onIncreaseClick
            )
        }
    }
}
