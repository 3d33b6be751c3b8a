/*
 * Renders the cart screen in Jetpack Compose from the product list that `CartViewModel.cart`
 * emits. `CappuccinoCartScreen` collects that flow and shows one of two things: the empty-cart
 * message, or a lazy list where each product row is followed by one row per addon and then a
 * single total row. The bottom buttons change role with the cart's emptiness. With items there are
 * two buttons, continue and checkout. With none there is one button, which routes through the
 * navigation callback. Product and addon rows only display data and pass delete, increase and
 * decrease clicks to callbacks given by their callers.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoQuantityCounter
import com.ralvevex.barbershop.util.parseColor
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun CappuccinoCartScreen(
    vm: CartViewModel,
    onNavClick: () -> Unit,
    onCheckOutClick: () -> Unit,
) {
    // Until the flow first emits, the screen sees an empty list, so the empty-cart message and the
    // "go to shop" button are what appear first.
    val products by vm.cart.collectAsState(initial = emptyList())

    // The centred floating buttons sit over the content, so the list's 189dp bottom padding lets
    // its last rows scroll out from under them.
    Scaffold(
        topBar = { CappuccinoCartToolbar(onNavClick) },
        floatingActionButton = {
            CappuccinoCartFab(
                onContinueClick = onNavClick,
                onCheckOutClick = onCheckOutClick,
                isEmptyCart = products.isEmpty()
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { paddingValues ->
            if (products.isEmpty()) {
                CappuccinoEmptyCart()
            } else {
                CappuccinoCartProductsList(vm = vm, products = products)
            }
        }
    )
}


@Composable
fun CappuccinoCartFab(onContinueClick: () -> Unit, onCheckOutClick: () -> Unit, isEmptyCart: Boolean) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 30.dp, top = 16.dp, bottom = 0.dp),
    ) {
        // The outlined continue button appears only when the cart has items. For an empty cart its
        // role moves to the filled button below.
        if (!isEmptyCart) {
            OutlinedButton(
                onClick = onContinueClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                shape = CircleShape,
                contentPadding = PaddingValues(18.dp)
            ) {
                ComposableSingletonsCappuccinoCartScreen.continueShoppingText(this)
            }
        }

        // The filled button changes with `isEmptyCart`. If it is true, the click runs
        // `onContinueClick` and the label is `go_to_shop`. If it is false, the click runs
        // `onCheckOutClick` and the label is `continue_txt`. At the call site `onContinueClick` is
        // the same `onNavClick` used by the toolbar.
        Button(
            onClick = if (isEmptyCart) onContinueClick else onCheckOutClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            shape = CircleShape,
            contentPadding = PaddingValues(18.dp)
        ) {
            Text(
                text = stringResource(if (isEmptyCart) R.string.go_to_shop else R.string.continue_txt)
            )
        }
    }
}

@Composable
fun CappuccinoCartProductsList(vm: CartViewModel, products: List<ProductWithAddons>) {
    // `spacedBy(24.dp)` puts the same gap between every row, whether it is a product, an addon or
    // the total.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        contentPadding = PaddingValues(start = 30.dp, end = 30.dp, top = 18.dp, bottom = 189.dp)
    ) {
        // Rows are added in order and identified by position, since no keys are given. For
        // example, two products with 1 and 3 addons give 1+1 then 1+3 rows, plus the total, which
        // makes 7 items.
        products.forEach { product ->
            item {
                // The product lambda is built from the product and the view model, then invoked
                // with this item scope.
                CappuccinoCartProductItemLambda(product, vm)(this)
            }

            val addons = product.addons
            // The addon lambda receives the whole addons list and the row index `id`. An empty
            // addons list adds no rows.
            items(addons.size) { id ->
                CappuccinoCartAddonsItemsLambda(addons, vm)(this, id)
            }
        }

        // The total row always comes last. It exists whenever the list is shown, which happens
        // only for a non-empty cart.
        item {
            CappuccinoCartTotalLambda(vm)(this)
        }
    }
}

/**
 * Shows one cart product as a row of three parts. On the left are the image and a delete button.
 * In the middle are the name, the price and option swatches. On the right is a quantity counter,
 * which receives `quantity` as text. All clicks go straight to the given callbacks.
 */
@Composable
fun CappuccinoCartProductItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    price: AnnotatedString,
    onIncreaseClick: () -> Unit,
    onDecreaseClick: () -> Unit,
    onDeleteClick: () -> Unit,
    quantity: Int,
    options: List<OptionDto>
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // The delete button is 26dp and is offset by -13dp on both axes, which is half its size.
        // This puts its centre on the image's top-left corner.
        Box(modifier = Modifier.size(85.dp)) {
            Image(
                painter = rememberImagePainter(
                    ImageRequest
                        .Builder(context = LocalContext.current)
                        .data(imageUrl)
                        .build()
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(85.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            Button(
                onClick = onDeleteClick,
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier
                    .size(26.dp)
                    .offset(x = (-13).dp, y = (-13).dp),
                contentPadding = PaddingValues(0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                ),
            ) {
                ComposableSingletonsCappuccinoCartScreen.productDeleteIcon(this)
            }
        }

        // `weight(1f)` gives this column whatever width is left after the fixed 85dp image box and
        // the 89dp counter.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
        ) {
            Text(
                text = name,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = price,
                fontWeight = FontWeight.W700,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.caption,
            )

            // The option chips wrap onto new lines as needed, with 16dp between chips and 4dp
            // between lines.
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                mainAxisSpacing = 16.dp,
                crossAxisSpacing = 4.dp,
            ) {
                options.forEach { option ->
                    val backgroundValue = when (option.type) {
                        OptionDto.Type.Color -> Color(parseColor(option.value))
                        else -> Color.Black
                    }
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(backgroundValue, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only non-colour options print their value as white text. A colour chip
                        // shows just its fill.
                        if (option.type != OptionDto.Type.Color) {
                            Text(
                                text = option.value,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W800,
                            )
                        }
                    }
                }
            }
        }

        // The counter has a fixed 89x40dp size, so long quantities cannot widen the row.
        CappuccinoQuantityCounter(
            modifier = Modifier.size(89.dp, 40.dp),
            quantity = quantity.toString(),
            onDecreaseClick = onDecreaseClick,
            onIncreaseClick = onIncreaseClick
        )
    }
}

/**
 * Shows one addon with the same layout as a product row, but with a 60dp image, a plain String
 * price and no option chips. The delete button again sits centred on the image's top-left corner
 * through the -13dp offset.
 */
@Composable
fun CappuccinoCartAddonItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    price: String,
    onDeleteClick: () -> Unit,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
    quantity: Int
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.size(60.dp)) {
            Image(
                painter = rememberImagePainter(
                    ImageRequest
                        .Builder(context = LocalContext.current)
                        .data(imageUrl)
                        .build()
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(12.dp))
            )

            Button(
                onClick = onDeleteClick,
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier
                    .size(26.dp)
                    .offset(x = (-13).dp, y = (-13).dp),
                contentPadding = PaddingValues(0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = Color.Black
                ),
            ) {
                ComposableSingletonsCappuccinoCartScreen.addonDeleteIcon(this)
            }
        }

        // `spacedBy(8.dp)` sets the gap between name and price. The product row gets that gap from
        // the price's top padding instead.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = name,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.body1
            )

            Text(
                text = price,
                fontWeight = FontWeight.W700,
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.caption,
            )
        }

        // Uses the same fixed-size counter as the product row, so product and addon counters line
        // up in one column.
        CappuccinoQuantityCounter(
            modifier = Modifier.size(89.dp, 40.dp),
            quantity = quantity.toString(),
            onDecreaseClick = onDecreaseClick,
            onIncreaseClick = onIncreaseClick
        )
    }
}

@Composable
fun CappuccinoEmptyCart() {
    // The box fills the whole content area so the message can be centred on screen.
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.your_cart_is_empty),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.h2,
        )
    }
}

@Composable
fun CappuccinoCartToolbar(onNavClick: () -> Unit) {
    // Zero elevation and the theme's background colour make the toolbar blend into the screen. Its
    // back icon calls `onNavClick`, the same callback the continue button uses.
    TopAppBar(
        elevation = 0.dp,
        title = { ComposableSingletonsCappuccinoCartScreen.toolbarTitle() },
        navigationIcon = {
            IconButton(onClick = onNavClick) {
                ComposableSingletonsCappuccinoCartScreen.backIcon()
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface
    )
}
