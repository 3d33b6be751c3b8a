/*
 * Provides the Compose building blocks for one shop look: a theme wrapper, product cards, three
 * toolbar variants, a search field, price text, a cart button and small selectors and counters.
 * CappuccinoTheme must wrap the other composables, because they read their colors and text styles
 * from MaterialTheme. The same beige is used for both background and surface, a grey is used for
 * onBackground and a dark tone is used for onSurface. Every composable here holds no state of its
 * own beyond animation values and remembered lambdas. Callers pass in values and callbacks and
 * react to the clicks.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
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
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Wraps content in a MaterialTheme built from the caller's primary and secondary colors. It also
 * provides LocalContentColor from getContrastColor, which is given primary, the dark onSurface
 * tone and white. Content that does not set its own content color picks up that choice. The
 * variant colors repeat the base ones, so primary and primaryVariant always match, and secondary
 * and secondaryVariant always match.
 */
@Composable
fun CappuccinoTheme(primary: Color, secondary: Color, content: @Composable () -> Unit) {
    // Kept in a local because the same value feeds both the getContrastColor call and the
    // onSurface slot of the palette.
    val onSurface = Color(0xFF25242B)
    CompositionLocalProvider(LocalContentColor provides getContrastColor(primary, onSurface, Color.White)) {
        MaterialTheme(
            colors = lightColors(
                primary = primary,
                primaryVariant = primary,
                secondary = secondary,
                secondaryVariant = secondary,
                background = Color(0xFFE6DED9),
                surface = Color(0xFFE6DED9),
                onBackground = Color(0xFF9B9B9B),
                onSurface = onSurface
            ),
            typography = cappuccinoTypography,
            content = content
        )
    }
}

/**
 * Resolves the string resource and draws it in the theme's h2 style. It adds nothing beyond the
 * modifier the caller passes.
 */
@Composable
fun CappuccinoSubtitle(modifier: Modifier = Modifier, @StringRes textId: Int) =
    Text(text = stringResource(textId), modifier = modifier, style = MaterialTheme.typography.h2)

/**
 * Draws a fixed-height product card. The top 150dp hold the cropped image and overlays, and the
 * rest holds the name and, outside catalog mode, the price. The card and the favourite button take
 * separate callbacks, so tapping the heart calls onFavouriteClick and not the card's onClick. In
 * catalog mode the label chip and the price are hidden, but the image, digital badge and favourite
 * button stay.
 */
@Composable
fun CappuccinoProductItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    isFavourite: Boolean,
    price: AnnotatedString,
    onClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    labelText: String?,
    isCatalog: Boolean,
    isDigital: Boolean
) {
    // The total height of 239dp leaves 89dp below the 150dp image for the single-line name and the
    // price. A discounted price built by provideCappuccinoPrice takes two lines.
    Card(
        modifier = modifier
            .height(239.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        elevation = 16.dp,
        onClick = onClick
    ) {
        Column(modifier = Modifier) {
            // Inside this Box the image fills the area and the overlays are drawn on top in code
            // order: digital icon, label chip, then favourite button.
            Box(
                modifier = Modifier
                    .height(150.dp)
                    .fillMaxWidth()
            ) {
                // Coil loads imageUrl with the loader from LocalImageLoader, so an app-wide loader
                // is used if one is provided. Crop fills the 150dp box and trims the overflow.
                Image(
                    painter = rememberImagePainter(
                        data = imageUrl,
                        imageLoader = LocalImageLoader.current,
                        builder = {}
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The top padding moves the digital icon below the label chip when a non-blank
                // label exists. For example, with labelText "New" the icon starts 48dp down. With
                // null or blank text it starts 8dp down. The second padding of 4dp sits inside the
                // half-transparent white circle, which leaves a 16dp glyph.
                if (isDigital) {
                    Icon(
                        painter = painterResource(R.drawable.ic_digital_product),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(
                                    top = if (labelText.isNullOrBlank()) 8.dp else 48.dp,
                                    start = 8.dp,
                                    end = 8.dp,
                                    bottom = 8.dp)
                            .size(24.dp)
                            .background(SolidColor(Color.White), CircleShape, 0.5f)
                            .padding(4.dp),
                        tint = MaterialTheme.colors.primary
                    )
                }
                // The chip is shown for any non-null label that is not in catalog mode. It has no
                // alignment, so it sits at the Box's default top-start corner.
                if (labelText != null && !isCatalog) {
                    Text(
                        modifier = Modifier
                            .padding(12.dp)
                            .background(MaterialTheme.colors.primary, CircleShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        text = labelText,
                        color = contentColorFor(MaterialTheme.colors.primary),
                        style = MaterialTheme.typography.caption
                    )
                }
                // A white circular button pinned at top end. The Unspecified content color,
                // together with the Unspecified icon tint, keeps the drawable's own colors.
                Button(
                    onClick = onFavouriteClick,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(40.dp)
                        .align(Alignment.TopEnd),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Unspecified
                    ),
                    contentPadding = PaddingValues(8.dp)
                ) {
                    // Swaps between the selected and unselected heart drawables based on
                    // isFavourite. The click itself only reports through onFavouriteClick, so the
                    // caller must flip the flag.
                    val icon =
                        if (isFavourite) R.drawable.ic_favourite_selected_shop_template
                        else R.drawable.ic_favourite_unselected
                    Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified)
                }
            }
            // A single line with an ellipsis, so long names never push the price out of the fixed
            // card height.
            Text(
                modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp),
                text = name,
                style = MaterialTheme.typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The price AnnotatedString keeps its own span styles. The grey onBackground color
            // applies only where a span sets no color, such as the struck-through old price.
            if (!isCatalog) {
                Text(
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    text = price,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * A toolbar whose title slot crossfades between the title text and the search field based on
 * isSearch. The search action hides while searching. The cart action with its count badge is left
 * out entirely in catalog mode. Opening and closing search only happen through the callbacks, and
 * the caller must flip isSearch.
 */
@Composable
fun CappuccinoSearchCartToolbar(
    query: String,
    onQueryChange: (String) -> Unit,
    @DrawableRes navIconId: Int,
    onNavIconClick: () -> Unit,
    title: String,
    isSearch: Boolean,
    productCount: Int,
    onCloseSearchClicked: () -> Unit,
    onOpenSearch: () -> Unit,
    onCartClick: () -> Unit,
    isCatalog: Boolean
) {
    TopAppBar(
        title = {
            Crossfade(isSearch) { searching ->
                if (searching) {
                    // Typing reaches the caller through onQueryChange. The field shows only what
                    // query holds, so the caller must store each new value.
                    CappuccinoSearchField(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        value = query,
                        onValueChange = onQueryChange,
                        onCloseSearchClicked = onCloseSearchClicked
                    )
                } else {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.h1
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                // The navigation icon is any drawable the caller passes, and its click is only
                // reported through onNavIconClick.
                Icon(painterResource(navIconId), contentDescription = null)
            }
        },
        actions = {
            AnimatedVisibility(
                visible = !isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.End),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // Expands from and shrinks towards the end edge, so the icon appears to slide out
                // of the cart action next to it.
                IconButton(onClick = onOpenSearch) {
                    Icon(painterResource(R.drawable.ic_search_shop_template), contentDescription = null)
                }
            }
            if (!isCatalog) {
                // The badge always shows productCount, including 0 or a negative number, because
                // nothing here hides or clamps it.
                IconButton(onClick = onCartClick) {
                    BadgedBox(
                        modifier = Modifier.padding(16.dp),
                        badge = {
                            Badge {
                                // The count is shown as its plain decimal text.
                                Text(productCount.toString())
                            }
                        }
                    ) {
                        // The cart icon is the content that the badge is drawn over.
                        Icon(painterResource(R.drawable.ic_cart_shop_template), contentDescription = null)
                    }
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp
    )
}

/**
 * Like the search and cart toolbar, but the title and search field are two separate
 * AnimatedVisibility blocks, so during a switch both can be visible at once while one shrinks and
 * the other grows. The filter action is always present, and the search action is removed without
 * animation once isSearch is true.
 */
@Composable
fun CappuccinoSearchFilterToolbar(
    query: String,
    onQueryChange: (String) -> Unit,
    @DrawableRes navIconId: Int,
    onNavIconClick: () -> Unit,
    title: String,
    isSearch: Boolean,
    onCloseSearchClicked: () -> Unit,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit
) {
    // The title slot has a transparent app bar background color that matches the theme background,
    // with no elevation, so the bar blends into the screen.
    TopAppBar(
        title = {
            AnimatedVisibility(
                visible = !isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.End),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // The title text uses 8dp padding on all sides in the h1 style.
                Text(text = title, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.h1)
            }
            AnimatedVisibility(
                visible = isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
            ) {
                // The search field grows in from the start edge while the title shrinks towards
                // the end.
                CappuccinoSearchField(
                    modifier = Modifier
                        .padding(8.dp),
                    value = query,
                    onValueChange = onQueryChange,
                    onCloseSearchClicked = onCloseSearchClicked
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                // The navigation icon is any drawable the caller passes, and its click is only
                // reported through onNavIconClick.
                Icon(painterResource(navIconId), contentDescription = null)
            }
        },
        actions = {
            if (!isSearch) {
                // This action is removed instead of animated, so the actions row changes width at
                // once when search opens.
                IconButton(onClick = onSearchClick) {
                    // Uses the ic_search_pharmacy drawable for the search action.
                    Icon(painterResource(R.drawable.ic_search_pharmacy), contentDescription = null)
                }
            }
            IconButton(onClick = onFilterClick) {
                // The filter action is present in both the search and the title state.
                Icon(painterResource(R.drawable.ic_filter_shop), contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp
    )
}

/**
 * The minimal toolbar variant has the same title and search switch as the filter toolbar and only
 * a search action. The title gets 18dp of vertical padding here, while the search field gets no
 * extra padding.
 */
@Composable
fun CappuccinoSearchToolbar(
    query: String,
    onQueryChange: (String) -> Unit,
    @DrawableRes navIconId: Int,
    onNavIconClick: () -> Unit,
    title: String,
    isSearch: Boolean,
    onCloseSearchClicked: () -> Unit,
    onSearchClick: () -> Unit
) {
    // The app bar uses the theme background, onSurface content and zero elevation, like the other
    // two toolbars.
    TopAppBar(
        title = {
            AnimatedVisibility(
                visible = !isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.End),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // The title text uses 8dp horizontal and 18dp vertical padding in the h1 style.
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 18.dp),
                    style = MaterialTheme.typography.h1
                )
            }
            AnimatedVisibility(
                visible = isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start)
            ) {
                // The field is called with its default Modifier, so it fills the title width at a
                // height of 40dp.
                CappuccinoSearchField(value = query, onValueChange = onQueryChange, onCloseSearchClicked = onCloseSearchClicked)
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                // The navigation icon is any drawable the caller passes, and its click is only
                // reported through onNavIconClick.
                Icon(painterResource(navIconId), contentDescription = null)
            }
        },
        actions = {
            if (!isSearch) {
                // The search action is shown only while isSearch is false.
                IconButton(onClick = onSearchClick) {
                    // Uses the ic_search_pharmacy drawable for the search action.
                    Icon(painterResource(R.drawable.ic_search_pharmacy), contentDescription = null)
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp
    )
}

/**
 * Builds the price text from the product's first variant only. Without a discount it is one
 * formatted price. With a discount there are two lines: the original price, small and struck
 * through, then the reduced price in the primary color. The discount is treated as a percentage.
 * For example, a price of 20.0 with a discount of 15 gives 20 × (100 − 15) / 100 = 17.0.
 */
@Composable
fun provideCappuccinoPrice(currency: String, product: ShortProductResponse): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The raw Resources are used inside the withStyle blocks. Both branches format with the same
    // string resource, currency and value.
    val resources = LocalContext.current.resources
    // Only the isDiscount flag chooses the two-line form. A discount value of 0 with the flag set
    // still prints the same price twice.
    if (product.firstVariant.isDiscount) {
        builder.withStyle(SpanStyle(fontSize = 10.sp, textDecoration = TextDecoration.LineThrough)) {
            builder.append(
                resources.getString(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    product.firstVariant.price.value
                )
            )
        }
        // The newline puts the reduced price on its own line below the struck-through original.
        builder.append('\n')
        builder.withStyle(SpanStyle(color = MaterialTheme.colors.primary)) {
            builder.append(
                resources.getString(
                    R.string.price_formatted_to_two_decimals_left,
                    currency,
                    product.firstVariant.price.value * (100f - product.firstVariant.discount) / 100f
                )
            )
        }
    } else {
        builder.append(
            stringResource(
                R.string.price_formatted_to_two_decimals_left,
                currency,
                product.firstVariant.price.value
            )
        )
    }
    // The builder's spans and text are frozen into an immutable AnnotatedString, which is built
    // again on each recomposition.
    return builder.toAnnotatedString()
}

/**
 * Draws a wide pill-shaped button in a row: cart icon, item count, a centered go-to-cart label,
 * and the price string as given. The icon, count and price are dimmed to 65% alpha, and all
 * content uses the onPrimary color. The price is shown as given, so the caller must format it.
 */
@Composable
fun CappuccinoCartButton(
    modifier: Modifier = Modifier,
    count: Int,
    price: String,
    onClick: () -> Unit
) {
    // The Button content is a RowScope, which is what lets the label below use weight.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        contentPadding = PaddingValues(16.dp)
    ) {
        // The parameters are positional: the painter, no content description, the alpha modifier
        // and an onPrimary tint.
        Icon(
            painterResource(R.drawable.ic_cart_shop_template),
            null,
            Modifier.alpha(0.65f),
            MaterialTheme.colors.onPrimary
        )
        Text(
            text = count.toString(),
            modifier = Modifier
                .padding(start = 8.dp)
                .alpha(0.65f),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
        // The weight makes the label take all the space the icon, count and price leave. Centering
        // keeps it in the middle of that space.
        Text(
            text = stringResource(R.string.GO_TO_CART),
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.Center
        )
        // The price is shown at 65% alpha with no extra padding, at the end of the row.
        Text(
            text = price,
            modifier = Modifier.alpha(0.65f),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * A single-line, 40dp search input drawn as a light rounded pill. The pill holds a search icon,
 * the text or a placeholder while the value is empty, and a close button. The value lives with the
 * caller. Changes arrive through onValueChange, and closing runs onCloseSearchClicked and then
 * hides the software keyboard.
 */
@Composable
fun CappuccinoSearchField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onCloseSearchClicked: () -> Unit
) {
    val textColor = MaterialTheme.colors.onSurface
    // remember with no keys builds this style once and reuses it on later recompositions. The same
    // style is applied to the entered text and the placeholder.
    val style = remember {
        TextStyle(
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(Font(R.font.avenir_black, FontWeight.Black))
        )
    }
    // The controller can be null, which is why both hide calls below use a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The field is filled to the full width at a height of 40dp, which fixes the pill's size.
    BasicTextField(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        value = value,
        onValueChange = onValueChange,
        textStyle = style,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onAny = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                { keyboardController?.hide() }
            }
        ),
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { field ->
            Row(
                modifier = Modifier
                    .background(Color(0xFFF2F1F8), CircleShape)
                    .padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The search icon has no content description and sits at the start of the pill.
                Icon(painterResource(R.drawable.ic_search_shop_template), null)
                // The weight gives the text area all width left between the search icon and the
                // close button.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)
                ) {
                    // While the value is empty, the placeholder is drawn in the grey onBackground
                    // color and field() is not called. Any text typed by the caller brings field()
                    // back.
                    if (value.isEmpty()) {
                        Text(
                            text = stringResource(R.string.search_beverage),
                            color = MaterialTheme.colors.onBackground,
                            style = style
                        )
                    } else field()
                }
                // The lambda is remembered with the callback, the value and the controller as
                // keys, so a new lambda is built whenever any of them changes.
                IconButton(
                    onClick = remember(onCloseSearchClicked, value, keyboardController) {
                        {
                            // The caller is notified first and the keyboard is hidden second.
                            onCloseSearchClicked()
                            keyboardController?.hide()
                        }
                    }
                ) {
                    // The close button uses the ic_close_fashion_shop drawable with no content
                    // description.
                    Icon(painterResource(R.drawable.ic_close_fashion_shop), null)
                }
            }
        }
    )
}

/**
 * A 44dp color swatch. Selection animates a white 4dp ring and a 16dp shadow, and an unavailable
 * color fades in a cross drawn over the swatch. The swatch stays clickable either way, so it is up
 * to the caller to ignore taps on unavailable colors.
 */
@Composable
fun CappuccinoColorOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isAvailable: Boolean,
    onClick: () -> Unit,
    color: Color
) {
    // Both values animate between states, so the ring and shadow fade in and out instead of
    // jumping.
    val borderColor by animateColorAsState(if (isSelected) Color.White else Color.Transparent)
    val elevation by animateDpAsState(if (isSelected) 16.dp else 0.dp)
    // The shadow is clipped to the circle before the background is drawn. The border is painted
    // over the fill inside the same 44dp bounds.
    Box(
        modifier = modifier
            .size(44.dp)
            .shadow(elevation, CircleShape)
            .background(color, CircleShape)
            .border(4.dp, borderColor, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The cross is shown when the color is not available.
        androidx.compose.animation.AnimatedVisibility(visible = !isAvailable) {
            // The tint is chosen by brightness so the cross stays visible: white gives luminance
            // 1, so the cross is black, and a dark navy falls under 0.5, so the cross is white.
            Icon(
                painterResource(R.drawable.ic_close_fashion_shop),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (color.luminance() > 0.5f) Color.Black else Color.White
            )
        }
    }
}

/**
 * A 44dp circular size or text chip. The white ring appears only when the option is both selected
 * and available, while the shadow follows selection alone. The fill is black when the option is
 * available and the theme's grey otherwise. Taps are always reported, whatever the availability.
 */
@Composable
fun CappuccinoTextOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isAvailable: Boolean,
    onClick: () -> Unit,
    text: String
) {
    // A selected but unavailable option gets the shadow and no ring.
    val borderColor by animateColorAsState(
        if (isSelected && isAvailable) Color.White else Color.Transparent
    )
    val elevation by animateDpAsState(if (isSelected) 16.dp else 0.dp)
    // The fill color animates as availability changes, like the ring and shadow.
    val backgroundColor by animateColorAsState(
        when {
            isAvailable && isAvailable -> Color.Black
            else -> MaterialTheme.colors.onBackground
        }
    )
    // The modifier order is the same as in the color swatch: shadow, fill, border, then click
    // handling.
    Box(
        modifier = modifier
            .size(44.dp)
            .shadow(elevation, CircleShape)
            .background(backgroundColor, CircleShape)
            .border(4.dp, borderColor, CircleShape)
            .clickable(onClick = onClick)
    ) {

        // The text is always white at size 14 and weight Black, whatever the state, and is
        // centered in the chip.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Black
            )
        )
    }
}

/**
 * An icon button that swaps between checked and unchecked drawables and reports taps through
 * onClick. The caller must flip isChecked.
 */
@Composable
fun CappuccinoCheckBox(modifier: Modifier = Modifier, isChecked: Boolean, onClick: () -> Unit) {
    // The drawable is chosen from isChecked each time the function is drawn.
    val icon =
        if (isChecked) R.drawable.ic_fashion_checkbox_selected
        else R.drawable.ic_fashion_checkbox_unselected
    IconButton(onClick = onClick, modifier = modifier) {
        // An Unspecified tint keeps the drawable's own colors, which are not replaced by the
        // content color.
        Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified)
    }
}

/**
 * A white pill holding decrease, value and increase controls. Each takes an equal third of the
 * width, so the text stays centered whatever its length. The value is a ready-made String, and
 * both buttons only report clicks, so clamping and formatting belong to the caller.
 */
@Composable
fun CappuccinoQuantityCounter(
    modifier: Modifier = Modifier,
    quantity: String,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit
) {
    // The white pill background comes from the background modifier on this row.
    Row(
        modifier = modifier
            .background(Color.White, CircleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The decrease button's weight of 1 matches the text and increase slots.
        IconButton(onClick = onDecreaseClick, modifier = Modifier.weight(1f)) {
            // An Unspecified tint keeps the drawable's own colors.
            Icon(painterResource(R.drawable.ic_decrease_default), contentDescription = null, tint = Color.Unspecified)
        }
        // Centered text inside its equal share of the width.
        Text(
            modifier = Modifier.weight(1f),
            text = quantity,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        // The increase button mirrors the decrease button, with the same weight and the same
        // Unspecified tint.
        IconButton(onClick = onIncreaseClick, modifier = Modifier.weight(1f)) {
            // An Unspecified tint keeps the drawable's own colors.
            Icon(painterResource(R.drawable.ic_increase_default), contentDescription = null, tint = Color.Unspecified)
        }
    }
}
