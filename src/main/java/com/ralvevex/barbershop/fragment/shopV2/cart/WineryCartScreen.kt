/*
 * Draws the shopping cart screen with Jetpack Compose. WineryCartScreen collects the cart list,
 * total price and expanded card ids from CartViewModel and passes them to the lazy list content.
 * The item composables draw one product or add-on with its image, name, price and quantity
 * counter. They keep no state of their own and pass the decrease, increase and delete clicks to
 * callbacks from the caller. The continue and checkout action bar appears only while the cart list
 * has items, and it fades in and out as the list empties or fills.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.ui.lightGrayColor
import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryCartQuantityCounter

@Composable
fun WineryCartScreen(
    vm: CartViewModel,
    onNavClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCheckoutClick: () -> Unit
) {
    // The initial values of an empty list and a zero price are used until the flows emit, so the
    // first frame draws an empty cart. The expanded ids are collected without an initial value,
    // which Compose allows only on a StateFlow.
    val cart = vm.cart.collectAsState(listOf())
    val price = vm.totalPrice.collectAsState(0f)
    val expandedCardIds = vm.expandedCardIdsList.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.cart_list_name))
                },
                navigationIcon = {
                    IconButton(onClick = onNavClick) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background,
                contentColor = MaterialTheme.colors.onSurface
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height the action bar below leaves free, which
            // keeps the bar at the bottom. With an empty cart the Center arrangement places
            // whatever the content emits in the middle of the list.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                verticalArrangement = if (cart.value.isEmpty()) Arrangement.Center else Arrangement.Top
            ) {
                // WineryCartLazyContent returns a function over the list scope, and it is called
                // at once with this LazyColumn's receiver so its items join this list. The State
                // holders are passed instead of their values, so the reads happen inside that
                // content.
                WineryCartLazyContent(
                    vm = vm,
                    cart = cart,
                    expandedCardIds = expandedCardIds,
                    totalAmount = price,
                    onContinueClick = onContinueClick
                )(this)
            }
            // Visibility follows the same cart state as the list, so the actions fade out when the
            // last item is gone and fade back in when one is added.
            AnimatedVisibility(
                visible = cart.value.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                WineryCartActions(
                    onContinueClick = onContinueClick,
                    onCheckoutClick = onCheckoutClick
                )
            }
        }
    }
}

/**
 * Shows one cart product as a row: a 90dp image on the left, then a column with the name, the
 * price and a quantity counter. The two counter clicks are passed through without change.
 */
@Composable
fun WineryCartProductItem(
    modifier: Modifier = Modifier,
    product: ProductEntity,
    currency: String,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The builder asks Coil to decode the image at the on-screen size and to round its
        // corners, with dp turned into pixels through LocalDensity. At density 2.0, for example,
        // the request is 180 px and the corner radius is 8 px.
        Image(
            painter = rememberImagePainter(
                data = product.imageUrl,
                imageLoader = LocalImageLoader.current,
                builder = {
                    with(LocalDensity.current) {
                        transformations(RoundedCornersTransformation(4.dp.toPx()))
                        size(90.dp.roundToPx())
                    }
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(90.dp)
        )

        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = product.name, style = MaterialTheme.typography.subtitle1)
            // The product's discount flag, price and discount are all passed to
            // provideWineryPrice, so the discount case is decided there and not in this row.
            Text(text = provideWineryPrice(product.isDiscount, currency, product.price, product.discount))

            WineryCartQuantityCounter(
                modifier = Modifier.padding(top = 8.dp),
                quantity = product.quantity,
                onDecreaseClick = onDecreaseClick,
                onIncreaseClick = onIncreaseClick
            )
        }
    }
}

/**
 * Shows one add-on as a column. The top row holds a 42dp image beside the name and price, and the
 * quantity counter sits below that row instead of beside the text, unlike the product item.
 */
@Composable
fun WineryCartAddonItem(
    modifier: Modifier = Modifier,
    addon: AddonEntity,
    currency: String,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The decode size and corner radius follow the same dp-to-pixel conversion as the
            // product image, but at 42dp, which is 84 px at density 2.0.
            Image(
                painter = rememberImagePainter(
                    data = addon.imageUrl,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        with(LocalDensity.current) {
                            transformations(RoundedCornersTransformation(4.dp.toPx()))
                            size(42.dp.roundToPx())
                        }
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(42.dp)
            )
            // SpaceBetween together with fillMaxHeight puts the name at the top of the row and the
            // price at the bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = addon.name, style = MaterialTheme.typography.subtitle1)
                // Add-ons are always shown at their plain price, without discount
                Text(text = provideWineryPrice(false, currency, addon.price, 0f))
            }
        }

        WineryCartQuantityCounter(
            modifier = Modifier.padding(top = 8.dp),
            quantity = addon.quantity,
            onDecreaseClick = onDecreaseClick,
            onIncreaseClick = onIncreaseClick
        )
    }
}

/**
 * A delete button on a light gray background. Its outer size comes from the caller, while the icon
 * stays fixed at 24dp, so any actionIconSize above 24dp leaves a margin around the icon.
 */
@Composable
fun WineryCartAddonAction(
    modifier: Modifier,
    actionIconSize: Dp,
    onDelete: () -> Unit
) {
    IconButton(
        modifier = modifier
            .size(actionIconSize)
            .background(lightGrayColor),
        onClick = onDelete,
        content = {
            Icon(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.Rounded.Delete,
                contentDescription = null,
                tint = MaterialTheme.colors.secondaryVariant
            )
        }
    )
}
