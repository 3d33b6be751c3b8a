/*
 * Compose building blocks for a themed shop screen: a theme wrapper, product cards, toolbars,
 * checkbox, quantity counters and a two-column search result list. WineryTheme sets the colors and
 * typography that every other composable here reads through MaterialTheme. provideWineryPrice
 * turns a price and discount into a styled AnnotatedString in the form WineryProductCard takes as
 * its price. WinerySearchContent groups products in pairs and hands each pair to
 * wineryProductsRow, or shows WineryNoResultItem when the list is empty. All composables are
 * stateless: values come in as parameters, and user actions go back out through callbacks.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.lightColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import kotlin.collections.chunked

/**
 * Shared gray used as the theme's onBackground color and as one of the two candidates passed to
 * getContrastColor when the theme picks its default content color.
 */
val WineryGrayColor = Color(0xFF758796)

/**
 * Wraps content in a MaterialTheme built from the two brand colors, with white background and
 * surface. The default content color is whatever getContrastColor returns for primary, given the
 * gray and white candidates.
 */
@Composable
fun WineryTheme(
    primary: Color,
    secondary: Color,
    content: @Composable () -> Unit,
) {
    // The provider encloses MaterialTheme, so content that reads LocalContentColor gets this
    // contrast-based color unless a nested component provides its own.
    CompositionLocalProvider(LocalContentColor provides getContrastColor(primary, WineryGrayColor, Color.White)) {
        // Each variant color is set to its base color, so primary/primaryVariant and
        // secondary/secondaryVariant never differ under this theme.
        MaterialTheme(
            colors = lightColors(
                primary = primary,
                primaryVariant = primary,
                secondary = secondary,
                secondaryVariant = secondary,
                background = Color.White,
                surface = Color.White,
                onBackground = WineryGrayColor,
                onSurface = Color(0xFF2E3C49),
            ),
            typography = wineryTypography,
            content = content,
        )
    }
}

/**
 * Clickable product tile with a fixed 230dp height. It has a 118dp cropped image area with
 * optional badges, a title of up to two lines, and a bottom row with the price and the favourite
 * button. In catalog mode the status badge and the price are hidden, but the favourite button
 * stays. The caller supplies price already formatted, typically from provideWineryPrice.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WineryProductCard(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String?,
    price: AnnotatedString,
    onProductClick: () -> Unit,
    onFavClick: () -> Unit,
    isFavourite: Boolean,
    isOutOfStock: Boolean,
    isRecentlyAdded: Boolean,
    isDiscount: Boolean,
    discount: Float,
    isCatalog: Boolean,
    isDigital: Boolean
) {
    Card(
        onClick = onProductClick,
        modifier = modifier.height(230.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 8.dp
    ) {
        Column {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(118.dp)) {
                // The Coil request uses the current Context and the ambient image loader.
                // ContentScale.Crop fills the whole 118dp box, cutting off whatever does not fit
                // the box's aspect ratio.
                Image(
                    painter = rememberImagePainter(
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(imageUrl)
                            .build(),
                        LocalImageLoader.current,
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Digital products get a small icon in the top-right corner on a half-transparent
                // white circle, tinted with the theme's primary color.
                if (isDigital) {
                    Icon(
                        painter = painterResource(R.drawable.ic_digital_product),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(24.dp)
                            .background(SolidColor(Color.White), shape = CircleShape, alpha = 0.5f)
                            .padding(4.dp),
                        tint = MaterialTheme.colors.primary
                    )
                }
                when {
                    // Only one badge is shown, chosen in priority order: out of stock, then
                    // discount, then new. For example, an item that is both out of stock and
                    // discounted shows only the OUT_OF_STOCK text. When none of the three flags is
                    // set, the chain yields null and no badge is drawn.
                    isOutOfStock -> stringResource(R.string.OUT_OF_STOCK)
                    // The discount value is passed unchanged as the format argument of the
                    // discount_formatted resource.
                    isDiscount -> stringResource(R.string.discount_formatted, discount)
                    isRecentlyAdded -> stringResource(R.string.NEW)
                    else -> null
                }?.also {
                    // The badge text is resolved even in catalog mode, but it is only drawn
                    // outside the catalog.
                    if (!isCatalog) {
                        Text(
                            text = it,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(8.dp)
                                .defaultMinSize(52.dp, 28.dp)
                                .background(
                                    MaterialTheme.colors.primary,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(8.dp),
                            color = MaterialTheme.colors.onPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
            // Padding is on the start, top and end only; the bottom row below supplies its own
            // spacing.
            Text(
                text = title,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp,  end = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.subtitle2
            )
            // weight(1f) makes this row take all the height left in the fixed 230dp column, and
            // Alignment.Bottom pins its content to the card's bottom edge whatever the title
            // length. With SpaceBetween, the price sits at the start and the favourite button at
            // the end. In catalog mode the button is the only child, so it is placed at the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, bottom = 12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                if (!isCatalog) {
                    Text(
                        text = price,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
                IconButton(
                    onClick = onFavClick,
                    modifier = Modifier
                        .size(24.dp)
                ) {
                    // The favourite icon's look is delegated to cardFavouriteIcon, driven only by
                    // isFavourite.
                    cardFavouriteIcon(isFavourite = isFavourite)
                }
            }
        }
    }
}

/**
 * Section heading from a string resource. The 32dp top padding is chained after the caller's
 * modifier, so any padding the caller adds sits outside it.
 */
@Composable
fun WinerySubtitleItem(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    color: Color = MaterialTheme.colors.onBackground,
) {
    Text(
        text = stringResource(id = textId),
        modifier = modifier.padding(top = 32.dp),
        color = color,
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * Top bar with a required navigation icon, an optional title resource and any number of action
 * icons. Actions are drawn in list order, and each one calls its MenuItem's onClick.
 */
@Composable
fun WineryToolbar(
    @DrawableRes navIconRes: Int,
    onNavIconClick: () -> Unit,
    @StringRes title: Int? = null,
    menuItems: List<MenuItem> = emptyList(),
) {
    TopAppBar(
        title = {
            title?.also {
                // When title is null, the title slot stays empty and the bar shows only the icons.
                Text(
                    text = stringResource(it),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h3
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                Icon(
                    painter = painterResource(id = navIconRes),
                    contentDescription = null
                )
            }
        },
        actions = {
            menuItems.forEach {
                IconButton(onClick = it.onClick) {
                    Icon(
                        painter = painterResource(id = it.iconId),
                        contentDescription = null
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface
    )
}

/**
 * Builds the price label. It is composable because it reads LocalContext for resources and
 * MaterialTheme for colors, so it must be called from composition and recomputes when those
 * change. Without a discount it yields one bold primary-colored line. With a discount it yields
 * the original price struck through, a newline, then the reduced price in bold primary color.
 */
@Composable
fun provideWineryPrice(
    isDiscounted: Boolean,
    currency: String,
    price: Float,
    discountPercent: Float,
): AnnotatedString {
    val stringBuilder = AnnotatedString.Builder()
    val resources = LocalContext.current.resources
    if (isDiscounted) {
        stringBuilder.withStyle(
            SpanStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                textDecoration = TextDecoration.LineThrough
            )
        ) {
            append(resources.getString(R.string.price_formatted_to_two_decimals_left, currency,
                price))
        }
        stringBuilder.append('\n')
        // discountPercent is a percentage, not a fraction. For example, price 200 with
        // discountPercent 15 gives (1 - 0.15) * 200 = 170. A value of 0 leaves the price
        // unchanged, and values above 100 give a negative price, because nothing clamps the
        // result.
        val newPrice = (1 - discountPercent / 100) * price
        stringBuilder.withStyle(
            SpanStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
        ) {
            // Both prices go through the same format resource, with currency and amount as its
            // arguments, so their layout matches.
            append(resources.getString(R.string.price_formatted_to_two_decimals_left, currency, newPrice))
        }
    } else {
        stringBuilder.withStyle(
            SpanStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
        ) {
            append(resources.getString(R.string.price_formatted_to_two_decimals_left, currency, price))
        }
    }
    return stringBuilder.toAnnotatedString()
}

/**
 * Stateless checkbox: it shows isChecked and reports the opposite value through onCheckedChange.
 * The caller must feed the new value back in for the box to change.
 */
@Composable
fun WineryCheckBox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The click lambda is remembered with both onCheckedChange and isChecked as keys, so it is
    // rebuilt whenever either changes and never reports a negation of an outdated state.
    IconButton(
        onClick = remember(onCheckedChange, isChecked) { { onCheckedChange(!isChecked) } },
        modifier = modifier.wrapContentSize()
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(Color(0xFFF4F4F4), RoundedCornerShape(2.dp))
        ) {
            // The check mark fades in and out over the light gray square instead of appearing
            // instantly.
            AnimatedVisibility(
                visible = isChecked,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Icon(
                    imageVector = Icons.Filled.Done,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}

/**
 * Compact minus/number/plus counter for cart rows. It matches WineryQuantityCounter except for
 * smaller sizes: 30dp buttons, 10dp text padding and a 28dp minimum text width. quantity is shown
 * as given and the callbacks decide any limits; neither counter checks bounds.
 */
@Composable
fun WineryCartQuantityCounter(
    modifier: Modifier = Modifier,
    quantity: Int,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val shape = CircleShape
        // Half-dp circular outline. The border is applied before clip, and the button's shape is
        // also a circle, so the outline and the ripple share the same round edge.
        val borderStroke = 1.dp / 2
        OutlinedButton(
            onClick = onDecreaseClick,
            modifier = Modifier
                .size(30.dp)
                .border(borderStroke, MaterialTheme.colors.onBackground, shape)
                .clip(shape),
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onSurface
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Remove,
                contentDescription = null,
            )
        }
        // The minimum width keeps the plus button from shifting while the number's width changes,
        // until the text grows wider than 28dp.
        Text(
            text = quantity.toString(),
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .defaultMinSize(minWidth = 28.dp),
            textAlign = TextAlign.Center
        )
        OutlinedButton(
            onClick = onIncreaseClick,
            modifier = Modifier
                .size(30.dp)
                .border(borderStroke, MaterialTheme.colors.onBackground, shape)
                .clip(shape),
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onSurface
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
            )
        }
    }
}

/**
 * Larger version of the quantity counter: 40dp buttons, 16dp text padding and a 36dp minimum text
 * width. The layout and callbacks otherwise match WineryCartQuantityCounter.
 */
@Composable
fun WineryQuantityCounter(
    modifier: Modifier = Modifier,
    quantity: Int,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val shape = CircleShape
        val borderStroke = 1.dp / 2
        OutlinedButton(
            onClick = onDecreaseClick,
            modifier = Modifier
                .size(40.dp)
                .border(borderStroke, MaterialTheme.colors.onBackground, shape)
                .clip(shape),
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onSurface
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Remove,
                contentDescription = null,
            )
        }
        Text(
            text = quantity.toString(),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .defaultMinSize(minWidth = 36.dp),
            textAlign = TextAlign.Center
        )
        OutlinedButton(
            onClick = onIncreaseClick,
            modifier = Modifier
                .size(40.dp)
                .border(borderStroke, MaterialTheme.colors.onBackground, shape)
                .clip(shape),
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onSurface
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
            )
        }
    }
}

/**
 * Top bar that switches between two modes on isSearch. In search mode the title slot is a
 * single-line text field and the actions are one close button. Otherwise it shows an optional
 * title and the menu icons. The query is hoisted: the field shows query and reports each edit
 * through onQueryChange, so the caller must store and pass back the new text.
 */
@Composable
fun WinerySearchToolbar(
    isSearch: Boolean,
    menuItems: List<MenuItem>,
    query: String,
    onQueryChange: (String) -> Unit,
    navIcon: ImageVector = Icons.Filled.ArrowBack,
    onNavigationClick: () -> Unit,
    onCloseSearchClicked: () -> Unit,
    title: String? = null
) {
    TopAppBar(
        title = {
            if (isSearch) {
                // Every indicator color is set to the background color, which hides the field's
                // underline so it blends into the bar. The keyboard's action key is set to Search.
                TextField(
                    value = query,
                    onValueChange = onQueryChange,
                    textStyle = MaterialTheme.typography.subtitle2,
                    placeholder = {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = null
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = MaterialTheme.colors.background,
                        errorIndicatorColor = MaterialTheme.colors.background,
                        disabledIndicatorColor = MaterialTheme.colors.background,
                        focusedIndicatorColor = MaterialTheme.colors.background,
                        unfocusedIndicatorColor = MaterialTheme.colors.background
                    )
                )
            } else {
                // A null or blank title leaves the title slot empty.
                if (!title.isNullOrBlank()) {
                    Text(
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h3
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                Icon(
                    imageVector = navIcon,
                    contentDescription = null
                )
            }
        },
        actions = {
            if (isSearch) {
                IconButton(onClick = onCloseSearchClicked) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            } else {
                menuItems.forEach {
                    IconButton(onClick = it.onClick) {
                        Icon(
                            painter = painterResource(id = it.iconId),
                            contentDescription = null
                        )
                    }
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface
    )
}

/**
 * Lazy list of products laid out two per row, with 18dp padding around the content.
 * onBottomReached is called while the last row is being composed, so it can fire again each time
 * that row recomposes or scrolls back in; the caller should ignore duplicate calls, for example
 * while a page is already loading.
 */
@Composable
fun WinerySearchContent(
    modifier: Modifier = Modifier,
    products: List<ShortProductResponse>,
    currency: String,
    onProductClick: (id: Int) -> Unit,
    onFavClick: (id: Int) -> Unit,
    onBottomReached: () -> Unit,
    isCatalog: Boolean,
) {
    // chunked(2) pairs the products, and the last chunk holds one item when the count is odd. For
    // example, 5 products give chunks of sizes 2, 2 and 1, so 3 lazy rows.
    val chunks = products.chunked(2)
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(18.dp)
    ) {
        // An empty list shows a single no-result item instead of rows, and onBottomReached is
        // never called.
        if (products.isEmpty()) {
            item { WineryNoResultItem() }
        } else {
            items(chunks.size) { index ->
                val row = chunks[index]
                // index equals chunks.size - 1 only for the final row. With 5 products that is
                // index 2.
                if (index == chunks.size - 1) onBottomReached.invoke()
                // The whole chunk list and the row index are passed on, together with
                // onBottomReached, rather than only the current pair.
                wineryProductsRow(
                    chunks = chunks,
                    currency = currency,
                    isCatalog = isCatalog,
                    onProductClick = onProductClick,
                    onFavClick = onFavClick,
                    itemIndex = index, columnCount = 2, onBottomReached = onBottomReached
                )
            }
        }
    }
}

/**
 * Centered empty-search message: an illustration above a large bold text. The two 46dp paddings
 * add up to a 92dp gap between them.
 */
@Composable
fun WineryNoResultItem(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_winery_empty_search),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 46.dp)
        )
        Text(
            text = stringResource(R.string.sorry_no_result_three_dots),
            modifier = Modifier.padding(top = 46.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 28.sp,
            fontWeight = FontWeight.W700
        )
    }
}
