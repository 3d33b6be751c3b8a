/*
 * Draws the shopping cart: a scaffold whose toolbar, list body and bottom action bar are fed from
 * a CartViewModel, plus the card that shows one product in the cart. MetroCartScreen turns the
 * view model's cart and totalPrice flows into Compose state and hands both, with the view model,
 * to MetroCartScreenLazyColumn to fill the list. MetroCartBottomBar uses the cart's emptiness to
 * decide whether checkout is offered. MetroCartItem shows one ProductWithAddons and reports
 * quantity, delete, favourite and addon-removal actions through callbacks rather than changing the
 * entity itself.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroAddonItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroToolbar
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow

/**
 * Navigation and both bottom-bar actions are passed through untouched, and the screen keeps no
 * state of its own beyond what it collects from vm.
 */
@Composable
fun MetroCartScreen(
        vm: CartViewModel,
        onNavIconClick: () -> Unit,
        onCheckOutClick: () -> Unit,
        onContinueClick: () -> Unit,
) {
        // Holds an empty list until the flow first emits, so on the first frame isCartEmpty is
        // true and the checkout button is hidden.
        val cart = vm.cart.collectAsState(initial = emptyList())
        // Null is the value until the first total arrives, so the State passed on to the list
        // helper may hold null.
        val totalPrice = vm.totalPrice.collectAsState(null)
        // Scaffold passes the space taken by the bars as contentPadding, which is applied to the
        // LazyColumn's modifier before the list's own 16 dp horizontal and 24 dp vertical padding.
        Scaffold(
                topBar = {
                        MetroToolbar(
                                navIconRes = R.drawable.ic_metro_chevron_left,
                                onNavIconClick = onNavIconClick,
                                title = R.string.cart
                        )
                },
                bottomBar = {
                        MetroCartBottomBar(
                                onContinueClick = onContinueClick,
                                onCheckOutClick = onCheckOutClick,
                                isCartEmpty = cart.value.isEmpty()
                        )
                }) { contentPadding ->
                LazyColumn(modifier = Modifier.fillMaxSize().padding(contentPadding), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)) {
                        // The helper returns a function over the LazyListScope, and calling it
                        // with this adds its items to this list. It receives the State objects
                        // rather than their values, so the values are read where the items are
                        // built.
                        MetroCartScreenLazyColumn(cart, vm, totalPrice)(this)
                }
        }
}

/**
 * Always offers continue shopping and adds a full-width rectangular checkout button only when the
 * cart has items, so an empty cart cannot reach checkout from this bar.
 */
@Composable
fun MetroCartBottomBar(onContinueClick: () -> Unit, onCheckOutClick: () -> Unit, isCartEmpty: Boolean) {
        // The surface background stops list content from showing through behind the bar.
        Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface)) {
            Divider(modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth())
            // Both buttons share this modifier, so they line up at the same width and side insets.
            val buttonModifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()
            val buttonPadding = PaddingValues(16.dp)
            TextButton(
                    modifier = buttonModifier,
                    contentPadding = buttonPadding,
                    onClick = onContinueClick) {
                Text(text = stringResource(id = R.string.continue_shopping_text))
            }
            if (!isCartEmpty) {
                Button(
                        modifier = buttonModifier,
                        shape = RectangleShape,
                        contentPadding = buttonPadding,
                        onClick = onCheckOutClick) {
                    Text(text = stringResource(id = R.string.check_out))
                }
            }
            // Leaves a 16 dp gap below the last button, whether or not checkout is shown.
            Spacer(modifier = Modifier.height(16.dp))
        }
}

/**
 * The layout is a fixed 120 dp row with the image on the left and the name, options and quantity
 * controls on the right, followed by an addon section when the entity has addons.
 */
@Composable
fun MetroCartItem(
        modifier: Modifier = Modifier,
        entity: ProductWithAddons,
        currency: String,
        onDecreaseClick: () -> Unit,
        onIncreaseClick: () -> Unit,
        onDeleteClick: () -> Unit,
        onFavouritesClick: () -> Unit,
        onDeleteAddonClick: (Int) -> Unit
) {
        // Each item has its own popup flag. remember keeps it across recompositions, but it resets
        // to false when the item leaves composition, for example when it scrolls out of the
        // LazyColumn.
        val isPopupVisible = remember { mutableStateOf(false) }
        Card(modifier = modifier.fillMaxWidth().wrapContentHeight(), shape = RectangleShape) {
            Column {
                Row(modifier = Modifier.height(120.dp)) {
                    val painter = rememberImagePainter(entity.product.imageUrl)
                    Image(
                            painter = painter,
                            modifier = Modifier.width(108.dp).fillMaxHeight(),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                    )
                    // Takes the width left over after the 108 dp image.
                    Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                        Row {
                            Text(
                                    text = entity.product.name,
                                    modifier = Modifier.weight(1f).padding(top = 8.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = MaterialTheme.typography.subtitle2
                            )
                            // The click handler and the anchor receive the same MutableState, so
                            // they share the popup's visibility.
                            IconButton(onClick = PopupToggleAction(isPopupVisible)) {
                                MetroCartPopupAnchor(isPopupVisible, onFavouritesClick, onDeleteClick)()
                            }
                        }
                        // weight(1f) in the vertical Column gives the options all the height left
                        // between the title row and the quantity row. That keeps the quantity
                        // controls at the bottom of the 120 dp row.
                        FlowRow(
                                modifier = Modifier.weight(1f).padding(end = 16.dp),
                                mainAxisSpacing = 24.dp,
                                crossAxisSpacing = 8.dp,
                                crossAxisAlignment = FlowCrossAxisAlignment.Center) { OptionsContent(entity)() }

                        Row(modifier = Modifier.padding(end = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Surface colours make the round quantity buttons match the card
                            // background.
                            val buttonColors = ButtonDefaults.buttonColors(
                                    backgroundColor = MaterialTheme.colors.surface,
                                    contentColor = MaterialTheme.colors.onSurface)
                            val buttonContentPadding = PaddingValues(6.dp)
                            val buttonSize = 36.dp
                            Button(
                                    modifier = Modifier.size(buttonSize),
                                    shape = CircleShape,
                                    colors = buttonColors,
                                    contentPadding = buttonContentPadding,
                                    onClick = onDecreaseClick
                            ) {
                                Icon(painter = painterResource(id = R.drawable.ic_metro_remove), contentDescription = null)
                            }
                            // Shows the quantity as it is. The buttons only call back, so this
                            // text changes only when a new entity with a different quantity is
                            // passed in.
                            Text(text = entity.product.quantity.toString(), modifier = Modifier.padding(horizontal = 16.dp))
                            Button(
                                    modifier = Modifier.size(buttonSize),
                                    shape = CircleShape,
                                    colors = buttonColors,
                                    contentPadding = buttonContentPadding,
                                    onClick = onIncreaseClick
                            ) {
                                Icon(painter = painterResource(id = R.drawable.ic_metro_add), contentDescription = null)
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            // Shows the unit price after a percentage discount. For example, a
                            // price of 20 with a discount of 25.0 gives 20 × (1 − 0.25) = 15.
                            // Quantity is not multiplied in.
                            Text(
                                    text = stringResource(
                                            R.string.price_formatted_to_two_decimals_right,
                                            currency,
                                            entity.product.price * (1 - (entity.product.discount / 100))),
                                    style = MaterialTheme.typography.body1)
                        }
                    }
                }
                // The divider and spacers appear whenever the addon list is non-empty, but rows
                // are drawn only for addons whose quantity is above zero.
                if (entity.addons.isNotEmpty()) {
                    Divider(modifier = Modifier.padding(start = 16.dp, top = 16.dp))
                    Spacer(modifier = Modifier.height(12.dp))
                    // Each addon's price is formatted without any discount, and removal is
                    // reported by the addon's id.
                    entity.addons.filter { it.quantity > 0 }.forEach { addon ->
                        val price = stringResource(R.string.price_formatted_to_two_decimals_right, currency, addon.price)
                        MetroAddonItem(
                                modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                                name = addon.name,
                                imageUrl = addon.imageUrl,
                                priceText = price,
                                onDeleteClick = { onDeleteAddonClick(addon.id) })
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
}
