/*
 * Renders a list of add-ons that can be checked and counted, with all state held in
 * AddonsViewModel. MetroAddonsScreen reads the view model's flows and LiveData as Compose state
 * and connects the search toolbar to the view model's search callbacks. It draws each add-on with
 * MetroAddonSelectableItem and sends checkbox and plus/minus taps back to the view model by add-on
 * id. When vm.isCatalog is true, prices, the total row and the choose button are hidden. Otherwise
 * a bottom button shows the selected quantity and calls vm.onChooseClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchToolbar
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor
import com.ralvevex.barbershop.ui.pluralResource
import java.util.Locale

@Composable
internal fun MetroAddonsScreen(
    vm: AddonsViewModel,
    onNavClick: () -> Unit
) {
    // Each collectAsState read subscribes this composable, so any new emission from the view model
    // recomposes the screen with the latest list, search flag and totals.
    val addons by vm.searchedAddons.collectAsState()
    val isSearch by vm.isSearchEnabled.collectAsState()
    // searchQuery is LiveData rather than a flow, so it needs observeAsState with an empty-string
    // initial value until the LiveData first emits.
    val query by vm.searchQuery.observeAsState("")
    val price by vm.totalPrice.collectAsState()
    val quantity by vm.totalQuantity.collectAsState()

    Scaffold(
        topBar = {
            MetroSearchToolbar(
                R.drawable.ic_metro_chevron_left,
                onNavClick,
                R.string.INGREDIENTS,
                listOf(MenuItem(vm::openSearch, R.drawable.ic_metro_search)),
                isSearch,
                query,
                vm::onSearchQueryEnter,
                vm::clearSearch,
                vm::closeSearch
            )
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = quantity > 0 && !vm.isCatalog,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The button is full width and centred as the floating action button. It fades in
                // only when the total quantity is above zero outside catalog mode, and fades out
                // when the last item is removed.
                Button(
                    onClick = vm::onChooseClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    contentPadding = PaddingValues(16.dp),
                    shape = RectangleShape
                ) {
                    // quantity is passed twice: first to choose the plural form, then as the
                    // format argument. For example, 3 picks the form for three items and puts 3
                    // into the text. Kotlin's uppercase() uses the invariant locale.
                    val label = pluralResource(R.plurals.choose_items, quantity, quantity).uppercase()
                    Text(text = label, color = MaterialTheme.colors.onPrimary)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { _ ->
            LazyColumn {
                // The delegated list is read once into a local, so the item count and the indexed
                // lookups below use the same list during this pass.
                val list = addons
                items(list.size) { index ->
                    val wrapper = list[index]
                    // Callbacks capture the add-on id instead of the list index, so a tap still
                    // reaches the right add-on after a search filter reorders or shortens the
                    // list.
                    val addonId = wrapper.addon.id
                    // The currency symbol is fetched from the view model for each row, and
                    // isCatalog is passed on so rows hide their own price in catalog mode.
                    MetroAddonSelectableItem(
                        modifier = Modifier.padding(top = 16.dp),
                        wrapper = wrapper,
                        onCheckClick = { vm.onCheckClick(addonId) },
                        onDecreaseClick = { vm.onDecreaseClick(addonId) },
                        onIncreaseClick = { vm.onIncreaseClick(addonId) },
                        currency = vm.provideCurrencySymbol(),
                        isCatalog = vm.isCatalog
                    )
                }

                // The total row is added as the last lazy item, after every add-on row, and only
                // outside catalog mode.
                if (!vm.isCatalog) {
                    item {
                        Row(
                            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.total_amount),
                                color = metroGrayColor,
                                style = MaterialTheme.typography.subtitle2
                            )

                            // The weighted spacer takes all free width, which pushes the price
                            // text to the end of the row.
                            Spacer(modifier = Modifier.weight(1f))

                            // The total uses the same two-decimal format resource as the item
                            // prices, filled with the currency symbol and vm.totalPrice.
                            Text(
                                text = stringResource(
                                    id = R.string.price_formatted_to_two_decimals_right,
                                    vm.provideCurrencySymbol(),
                                    price
                                ),
                                style = MaterialTheme.typography.subtitle1
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Draws one stateless add-on row. The checked flag, quantity, name, image and price all come from
 * wrapper, and every interaction is passed to the caller's lambdas, so the row changes only when a
 * new wrapper arrives.
 */
@Composable
fun MetroAddonSelectableItem(
    modifier: Modifier = Modifier,
    wrapper: AddonWrapper,
    onCheckClick: () -> Unit,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
    currency: String,
    isCatalog: Boolean
) {
    val addon = wrapper.addon
    Card(modifier = modifier) {
        Row(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The new boolean from onCheckedChange is ignored. The box always shows
            // wrapper.checked, so a tap shows a change only if onCheckClick causes an updated
            // wrapper to be emitted.
            Checkbox(
                checked = wrapper.checked,
                onCheckedChange = { onCheckClick() },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 16.dp)
            )

            val url = addon.imageUrl
            val context = LocalContext.current
            val imageLoader = LocalImageLoader.current
            // The Coil painter uses the image loader from the composition and builds its request
            // from the add-on's imageUrl, so it loads again when the URL changes.
            val painter = rememberImagePainter(request = ImageRequest.Builder(context).data(url).build(), imageLoader = imageLoader)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(88.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop
            )

            // The weight gives this column whatever width is left after the checkbox, the 88dp
            // image and the quantity controls.
            Column(modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 16.dp)
                .weight(1f)) {
                // The name is cut to two lines with an ellipsis so that it and the price fit
                // inside the fixed 120dp row height.
                Text(
                    text = addon.name,
                    modifier = Modifier.padding(top = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.subtitle2
                )

                // The per-item price is left out in catalog mode, matching the hidden total row on
                // the screen.
                if (!isCatalog) {
                    Text(
                        text = stringResource(R.string.price_formatted_to_two_decimals_right, currency, addon.price.value),
                        modifier = Modifier.padding(top = 12.dp),
                        style = MaterialTheme.typography.body1
                    )
                }
            }

            // SpaceBetween places the minus button at the top, the count in the middle and the
            // plus button at the bottom of the full-height column.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 10.dp, end = 16.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A single padding value is shared by both round buttons so their icons get the
                // same inset inside the 36dp circles.
                val paddingValues = PaddingValues(6.dp)

                Button(
                    onClick = onDecreaseClick,
                    modifier = Modifier.size(36.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.surface,
                        contentColor = metroGrayColor
                    ),
                    contentPadding = paddingValues
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_metro_minus),
                        contentDescription = null
                    )
                }

                // The count is shown exactly as the wrapper holds it. No bounds are checked here,
                // so any minimum or maximum depends on what the decrease and increase callbacks
                // do.
                Text(text = wrapper.quantity.toString(), style = MaterialTheme.typography.body1)

                Button(
                    onClick = onIncreaseClick,
                    modifier = Modifier.size(36.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.surface,
                        contentColor = metroGrayColor
                    ),
                    contentPadding = paddingValues
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_metro_plus),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
