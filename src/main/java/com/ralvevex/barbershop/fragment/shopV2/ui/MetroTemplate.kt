/*
 * Provides the shop's Compose building blocks: a color theme, two top app bars, text and drop-down
 * input fields, a radio row, product cards in list, featured and grid layouts, a price formatter,
 * a search field, collection and add-on rows, and a search result list. MetroTheme sets the colors
 * and typography, and the other composables read them through MaterialTheme.colors (primary,
 * error, onPrimary, surface) and MaterialTheme.typography. The three product layouts pick the
 * corner label in the same way and all format prices with provideMetroPriceString. The input and
 * drop-down fields keep their focus in remembered state and animate their inner padding from it.
 * The caller owns every value and callback, and these composables only draw and forward events.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.ui.recycler.noOpsOnClick
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import coil.annotation.ExperimentalCoilApi
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Shared gray, used at 15% alpha behind the radio indicator, as the search icon tint and as the
 * name color in the featured item. The list and grid items write the same value as a literal.
 */
val metroGrayColor = Color(0xFF9B9B9B)

/**
 * Default Material Shapes, kept at file level so it is built once. Only its large shape is used,
 * by the two cards of the featured item.
 */
private val ShopsShapes = Shapes()

/**
 * Wraps content in two layers: LocalContentColor set to whichever of dark text or white
 * getContrastColor picks against primary, then a MaterialTheme with a light palette. Primary and
 * secondary fill both their base and variant slots. onPrimary is not set, so it keeps the
 * lightColors default.
 */
@Composable
fun MetroTheme(primary: Color, secondary: Color, content: @Composable () -> Unit) {
    // Dark text color, used both as onBackground/onSurface and as the dark choice passed to
    // getContrastColor.
    val text = Color(0xFF222222)
    val error = Color(0xFFF73D2D)
    // This is provided outside MaterialTheme, so the content color depends only on the primary
    // passed in and not on the palette built below.
    CompositionLocalProvider(
        LocalContentColor provides getContrastColor(primary, text, Color.White)
    ) {
        MaterialTheme(
            colors = lightColors(
                primary = primary,
                primaryVariant = primary,
                secondary = secondary,
                secondaryVariant = secondary,
                background = Color(0xFFF9F9F9),
                error = error,
                onBackground = text,
                onSurface = text
            ),
            typography = metroTypography,
            content = content
        )
    }
}

/**
 * Toolbar with a white background, 1dp elevation and a fixed black title in red_hat_bold. The
 * navigation icon's tint depends on which drawable id is passed, and each menu item becomes a
 * black icon button with an optional counter badge.
 */
@Composable
fun MetroToolbar(
    @DrawableRes navIconRes: Int,
    onNavIconClick: () -> Unit,
    @StringRes title: Int,
    menuItems: List<MenuItem> = emptyList()
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = title),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                // Two known drawable ids are drawn here directly. The menu icon takes the current
                // LocalContentColor, while the back arrow is forced to black whatever its name
                // suggests. Any other id goes to MetroToolbarNavIcon.
                when (navIconRes) {
                    R.drawable.ic_action_menu -> Image(
                        colorFilter = ColorFilter.tint(LocalContentColor.current),
                        painter = painterResource(id = R.drawable.ic_action_menu),
                        contentDescription = null
                    )
                    R.drawable.ic_arrow_back_white -> Image(
                        colorFilter = ColorFilter.tint(Color.Black),
                        painter = painterResource(id = R.drawable.ic_arrow_back_white),
                        contentDescription = null
                    )
                    else -> MetroToolbarNavIcon(navIconRes)
                }
            }
        },
        actions = {
            menuItems.forEach { menuItem ->
                BadgedBox(
                    badge = {
                        if ((menuItem.badgeCounter ?: 0) > 0) {
                            // Reached only when badgeCounter is non-null and above zero, because
                            // null is treated as 0. For example, a counter of 3 shows "3", while 0
                            // or null shows no badge at all.
                            Badge(content = { Text(text = menuItem.badgeCounter.toString()) })
                        }
                    }
                ) {
                    // Each item's click goes straight to its own onClick. The icon ignores the
                    // theme and is always tinted black.
                    IconButton(onClick = menuItem.onClick) {
                        Image(
                            colorFilter = ColorFilter.tint(Color.Black),
                            painter = painterResource(id = menuItem.iconId),
                            contentDescription = null
                        )
                    }
                }
            }
        },
        backgroundColor = Color.White,
        elevation = 1.dp
    )
}

// Top app bar that swaps between a title and a search field, with a navigation icon
// and a row of menu items that is hidden while searching.
@ExperimentalAnimationApi
@Composable
fun MetroSearchToolbar(
    @DrawableRes navIconRes: Int,
    onNavIconClick: () -> Unit,
    @StringRes title: Int,
    menuItems: List<MenuItem> = emptyList(),
    isSearch: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onCloseSearch: () -> Unit
) {
    // The title slot crossfades on isSearch. Content receives the crossfade's own state rather
    // than isSearch, so while the fade runs the old and new states are drawn at once with their
    // own values.
    TopAppBar(
        backgroundColor = Color.White,
        elevation = 1.dp,
        title = {
            Crossfade(targetState = isSearch) { searchField ->
                MetroSearchToolbarContent(title, query, onQueryChange, onClearQuery, onCloseSearch).Content(searchField)
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                // No explicit tint is given, so the icon takes the content color the app bar
                // provides, unlike the fixed black tints in MetroToolbar.
                Icon(painter = painterResource(id = navIconRes), contentDescription = null)
            }
        },
        actions = {
            AnimatedVisibility(
                visible = !isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // Menu items show only when not searching. They fade in while expanding from the
                // start and fade out while shrinking toward the end. The wrapper pins their
                // content color to black.
                MetroCompositionLocalWrapper { MetroSearchToolbarContent(menuItems) }
            }
        }
    )
}

/**
 * Provides black as LocalContentColor to its content, so icons that use the default tint render
 * black inside the toolbar actions.
 */
@Composable
private fun MetroCompositionLocalWrapper(
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalContentColor provides Color.Black, content = content)
}

/**
 * Decides what the title slot shows: the search field bound to query and its callbacks when
 * showSearchField is true, otherwise the title string read straight from resources.
 */
@Composable
private fun MetroSearchContent(
    @StringRes title: Int,
    showSearchField: Boolean,
    query: String,
    queryChange: (String) -> Unit,
    clearQuery: () -> Unit,
    cancelSearch: () -> Unit
) {
    // Otherwise the title resource is shown in black.
    if (showSearchField) {
        // The modifier is left at its default, so the field sizes itself within the title slot.
        MetroSearchField(query = query, onQueryChange = queryChange, onClearQuery = clearQuery)
    } else
        Text(text = LocalContext.current.resources.getString(title), color = Color.Black)
}

// A text field with a floating label, an optional error message and an error icon.
@Composable
fun MetroInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    @StringRes label: Int,
    @StringRes errorId: Int?,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(onAny = {}),
    singleLine: Boolean = true
) {
    // Column of two parts: a white, shadowed box holding a borderless OutlinedTextField, and below
    // it an optional error line. errorId drives three things at once: the box border, the trailing
    // icon and the message text.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Focus is remembered per call site and updated from onFocusChanged. Together with
        // value.isNotEmpty() it decides where the label sits and so the padding.
        var hasFocus by remember { mutableStateOf(false) }

        val cornerRadius = 4.dp
        val roundedShape = RoundedCornerShape(cornerRadius)
        // When focused or holding text, the padding becomes 4dp on top and 0dp below; otherwise it
        // is 2dp and 2dp. The total stays 4dp, so the field only shifts 2dp down, without changing
        // height, while the label floats.
        val topSpace by animateDpAsState(targetValue = if (hasFocus || value.isNotEmpty()) 4.dp else 2.dp)
        val bottomSpace by animateDpAsState(targetValue = if (hasFocus || value.isNotEmpty()) 0.dp else 2.dp)
        // The visible border belongs to this box and not to the text field. It is 1dp in the
        // theme's error color when errorId is set and transparent otherwise.
        Box(modifier = modifier
                .shadow(elevation = 1.dp, shape = roundedShape)
                .background(color = Color.White, shape = roundedShape)
                .border(
                    width = 1.dp,
                    color = if (errorId != null) MaterialTheme.colors.error else Color.Transparent,
                    shape = roundedShape),
            contentAlignment = Alignment.TopStart) {
            // The padding uses the two animated values, so the field slides smoothly whenever
            // focus or emptiness changes. Every outline color below is transparent, leaving the
            // box's border as the only frame.
            OutlinedTextField(
                modifier = Modifier
                    .padding(start = 0.dp, top = topSpace,
                        end = 0.dp, bottom = bottomSpace)
                    .fillMaxWidth()
                    .focusTarget()
                    .onFocusChanged { hasFocus = it.isFocused },
                value = value,
                onValueChange = onValueChange,
                label = {
                    Text(
                        text = stringResource(label),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.red_hat_bold))
                    )
                },
                trailingIcon = {
                    if (errorId != null) {
                        // The close drawable appears only in the error state, tinted with the
                        // error color. With no error the trailing slot stays empty.
                        Icon(
                            painterResource(R.drawable.ic_metro_close),
                            contentDescription = null,
                            tint = MaterialTheme.colors.error
                        )
                    }
                },
                isError = errorId != null,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = MaterialTheme.colors.primary,
                    focusedBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    focusedLabelColor = MaterialTheme.colors.primary,
                    unfocusedBorderColor = Color.Transparent,
                ),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.red_hat_regular))
                )
            )
        }
        // The message is resolved from errorId and shown beneath the box only while an error is
        // set. Clearing errorId removes it.
        if (errorId != null) {
            Text(
                modifier = modifier,
                color = MaterialTheme.colors.error,
                fontSize = 12.sp,
                text = stringResource(errorId),
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        }
    }
}

/**
 * Read-only field that shows a label and the current value, with caller-supplied content that
 * expands below it inside the same bordered box. The caller owns expanded and changes value
 * itself, which is why onValueChange defaults to doing nothing.
 */
@Composable
fun MetroDropDownField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = { },
    hintRes: Int,
    @StringRes errorId: Int? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
    expanded: Boolean
) {
    // Focus is tracked as in MetroInputField and drives the same label padding.
    var hasFocus by remember { mutableStateOf(false) }
    // Uses the same numbers as the input field: 4dp/0dp when focused or filled, 2dp/2dp otherwise.
    val verticalPaddingTop by animateDpAsState(if (hasFocus || value.isNotEmpty()) 4.dp else 2.dp)
    val verticalPaddingBottom by animateDpAsState(if (hasFocus || value.isNotEmpty()) 0.dp else 2.dp)
    val shape = RoundedCornerShape(4.dp)
    // The border is transparent unless errorId is set, so the frame appears only on error.
    val borderColor = if (errorId != null) MaterialTheme.colors.error else Color.Transparent
    Column {
        // animateContentSize lets the box grow and shrink smoothly as the expanded content appears
        // or goes away below the text field.
        Box(
            modifier = modifier
                .background(Color.White, shape = shape)
                .border(1.dp, borderColor, shape)
                .animateContentSize()
        ) {
            Column {
                // readOnly stops typing into the field but still lets it take focus, so the label
                // still floats on focus.
                OutlinedTextField(
                    modifier = Modifier
                        .padding(top = verticalPaddingTop, bottom = verticalPaddingBottom)
                        .fillMaxWidth()
                        .focusTarget()
                        .onFocusChanged { hasFocus = it.isFocused },
                    value = value,
                    onValueChange = onValueChange,
                    label = {
                        Text(
                            text = stringResource(hintRes),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.red_hat_bold))
                        )
                    },
                    isError = errorId != null,
                    trailingIcon = {
                        when {
                            // The error icon takes precedence over the caller's trailing icon. If
                            // there is no error and no trailing icon, the slot stays empty.
                            errorId != null -> Icon(painter = painterResource(id = R.drawable.ic_metro_close), contentDescription = null, tint = MaterialTheme.colors.error)
                            // The caller's icon is shown only while no error is set.
                            trailingIcon != null -> trailingIcon()
                        }
                    },
                    readOnly = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        disabledBorderColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colors.primary,
                        cursorColor = MaterialTheme.colors.primary,
                        errorBorderColor = Color.Transparent
                    ),
                    textStyle = TextStyle(
                        fontFamily = FontFamily(Font(R.font.red_hat_regular)),
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                )
                // The content sits under the text field inside the same box, expanding and
                // shrinking vertically as expanded changes.
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    Column(
                        content = content
                    )
                }
            }
        }
        // The error message appears below the whole box, including any expanded content.
        if (errorId != null) {
            Text(
                text = stringResource(id = errorId),
                modifier = modifier,
                color = MaterialTheme.colors.error,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        }
    }
}

/**
 * Borderless single-line text field with a fixed blue label. Its top padding and width react to
 * focus and to wereValuesSent.
 */
@Composable
fun MetroWriteReviewInputField(
    modifier: Modifier = Modifier,
    value: String,
    wereValuesSent: Boolean,
    onValueChange: (String) -> Unit,
    label: Int
) {
    var hasFocus by remember { mutableStateOf(false) }
    // This counts as "focused" also when the field merely holds text, so a filled field keeps its
    // focused layout after losing focus.
    val isFocused = hasFocus || value.isNotEmpty()
    // Animates from 0 to 1 as isFocused turns true, and feeds the width factor below.
    val focusAlpha by animateFloatAsState(targetValue = if (isFocused) 1f else 0f)
    // When wereValuesSent is true the padding is 6dp whatever the focus, because the first branch
    // needs it false. Otherwise it is 4dp when focused or filled and 8dp when empty and unfocused.
    val verticalPaddingTop by animateDpAsState(if (isFocused && !wereValuesSent) 4.dp else if (wereValuesSent) 6.dp else 8.dp)
    // The width is 1 - focusAlpha * 0.015 of the available space, so it narrows from 100% to 98.5%
    // as the field gains focus. Nearly every color below is transparent, so only the text, label
    // and cursor show.
    OutlinedTextField(
        modifier = modifier
            .padding(top = verticalPaddingTop)
            .fillMaxWidth(1f - (focusAlpha * .015f)) //Identifies if focused
            .focusTarget()
            .onFocusChanged { hasFocus = it.isFocused },
        value = value,
        onValueChange = { onValueChange(it) },
        label = {
            Text(
                text = stringResource(id = label),
                fontSize = 12.sp,
                color = Color(0xFF258BEF),
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = true,
        shape = RoundedCornerShape(4.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            unfocusedLabelColor = Color.Transparent,
            cursorColor = Color.Black,
            disabledLabelColor = Color.Transparent,
            trailingIconColor = Color.Transparent,
            backgroundColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
            errorLabelColor = MaterialTheme.colors.primary,
            errorCursorColor = Color.Transparent,
            disabledPlaceholderColor = Color.Transparent,
            disabledTrailingIconColor = Color.Transparent,
            placeholderColor = Color.Transparent,
            errorTrailingIconColor = Color.Transparent
        )
    )
}

// Full-width row with a round selection indicator followed by a label; the whole row is clickable.
@Composable
fun MetroRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    @StringRes textId: Int
) {
    // The whole row is clickable with the RadioButton role, and the inner IconButton calls the
    // same onClick, so a tap on either part selects the item.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.RadioButton, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The IconButton gives the indicator its own touch target and ripple. It forwards to the
        // same callback as the row.
        IconButton(
            onClick = onClick
        ) {
            // Outer 28dp disc in metroGrayColor at 15% alpha, drawn whether or not the item is
            // selected.
            Box(modifier = Modifier
                .size(28.dp)
                .background(color = metroGrayColor.copy(alpha = 0.15f), shape = CircleShape)) {
                // When selected, a 16dp disc in the primary color is centered inside the 28dp one,
                // leaving a 6dp gray ring.
                if (isSelected) Box(
                    Modifier
                        .size(16.dp)
                        .background(
                            color = MaterialTheme.colors.primary,
                            shape = CircleShape
                        )
                        .align(Alignment.Center)
                )
            }
        }

        // The label starts 16dp after the indicator, in black red_hat_regular at 16sp.
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(start = 16.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.red_hat_regular))
        )
    }
}

// Draws one product card with its image, status badge, name, price and favorite button.
@ExperimentalMaterialApi
@Composable
fun MetroProductListItem(
    product: ShortProductResponse,
    onFavoriteClick: () -> Unit = noOpsOnClick,
    onCardClick: () -> Unit = noOpsOnClick,
    currency: String,
    isCatalog: Boolean,
) {
    // The box is 118dp tall while the card is 100dp and pinned to the top. The 36dp favorite
    // button at the bottom end therefore spans 82dp to 118dp, with 18dp over the card and 18dp
    // below it.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(118.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The card itself handles clicks through onCardClick, which is why ExperimentalMaterialApi
        // is required.
        Card(
            modifier = Modifier
                .height(100.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            shape = RectangleShape,
            backgroundColor = Color.White,
            elevation = 24.dp,
            onClick = onCardClick,
        ) {
            Row {
                // The image fills the card's height at 104dp wide and is cropped. The label and
                // digital icon are stacked over its corners.
                Box(contentAlignment = Alignment.TopStart) {
                    // With no image loader given, the painter uses Coil's loader from the
                    // composition.
                    Image(
                        painter = rememberImagePainter(
                            data = product.imageUrl
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(104.dp),
                        contentScale = ContentScale.Crop,
                    )

                    // Only one label is shown, in this order of priority: out of stock, then
                    // discount, then new. A discounted product that is out of stock shows
                    // OUT_OF_STOCK, and a product matching none of them gets no label.
                    val labelTitle = when {
                        product.firstVariant.isOutOfStock -> stringResource(R.string.OUT_OF_STOCK)
                        product.firstVariant.isDiscount -> stringResource(
                            R.string.discount_formatted,
                            product.firstVariant.discount
                        )
                        product.isRecentlyAdded -> stringResource(R.string.NEW)
                        else -> null
                    }

                    // Marks digital products with a 24dp half-transparent white circle at the
                    // image's top end. The outer 8dp padding offsets it from the corner, and the
                    // inner 4dp padding leaves the drawable 16dp.
                    if (product.isDigital()) {
                        Icon(
                            painter = painterResource(R.drawable.ic_digital_product),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .size(24.dp)
                                .background(brush = SolidColor(Color.White), shape = CircleShape, alpha = 0.5f)
                                .padding(4.dp),
                            tint = MaterialTheme.colors.primary,
                        )
                    }

                    // In catalog mode the label is hidden even when one was picked.
                    if (labelTitle != null && !isCatalog) {
                        // 50 means 50 percent of the shorter side, so the label background is a
                        // pill.
                        val shape = RoundedCornerShape(50)
                        Text(
                            text = labelTitle,
                            modifier = Modifier
                                .padding(8.dp)
                                .background(
                                    color = MaterialTheme.colors.primary,
                                    shape = shape,
                                )
                                .padding(horizontal = 6.dp, vertical = 4.dp),
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }

                // The name stays on one line with an ellipsis. In catalog mode the price line is
                // left out entirely.
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        text = product.name,
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = Color(0xFF9B9B9B),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                    if (!isCatalog) {
                        Text(
                            text = provideMetroPriceString(product, currency),
                            style = MaterialTheme.typography.subtitle2,
                        )
                    }
                }
            }
        }

        // A circular button pinned to the box's bottom end, so it overlaps the card's lower edge.
        // Its elevation is 24dp at rest and 36dp when pressed.
        Button(
            onClick = onFavoriteClick,
            elevation = ButtonDefaults.elevation(24.dp, 36.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = Color.Unspecified
            ),
            contentPadding = PaddingValues(6.dp),
            shape = CircleShape,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(36.dp),
        ) {
            // Chooses the filled or outline like drawable from isFavorite. The change shows only
            // after the caller updates product.
            Icon(
                painter = painterResource(
                    if (product.isFavorite) R.drawable.ic_metro_like_enabled else R.drawable.ic_metro_like_disabled
                ),
                contentDescription = null
            )
        }
    }
}

/**
 * Horizontal featured card: a text card that takes the remaining width and a 120dp image card on
 * its right, with the favorite button at the bottom end of the outer box. Unlike the list item,
 * neither card is clickable.
 */
@Composable
fun MetroProductDiscountFeaturedListItem(
    product: ShortProductResponse,
    onFavoriteClick: () -> Unit = noOpsOnClick,
    currency: String,
) {
    // The Box wraps the Row, and the Row's padding decides where the button lands. The cards span
    // 36dp to 136dp, and the 36dp button spans 116dp to 152dp, so it overlaps the cards' bottom by
    // 20dp. The 16dp end padding puts the button's left half over the image card.
    Box(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // The 36dp top padding lifts the cards off the box's top edge, and the 16dp end and bottom
        // padding leave room for the button to stick out.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 16.dp, top = 36.dp)
        ) {
            // weight(1f) lets the text card take whatever the fixed 120dp image card leaves.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp),
                shape = ShopsShapes.large,
                backgroundColor = Color.White,
                elevation = 12.dp,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.padding(10.dp)
                ) {
                    // The name allows two lines with an ellipsis. The 22dp minimum height keeps
                    // one line of the 22sp line height even when the name is empty.
                    Text(
                        text = product.name,
                        modifier = Modifier
                            .defaultMinSize(minHeight = 22.dp)
                            .fillMaxWidth(),
                        color = metroGrayColor,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.subtitle1.copy(
                            lineHeight = 22.sp
                        ),
                    )
                    // 4dp gap between the name and the price line.
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = provideMetroPriceString(product, currency),
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
            Card(
                modifier = Modifier.height(100.dp),
                shape = ShopsShapes.large,
                backgroundColor = Color.White,
            ) {
                // The image fades in once loaded, which the list and grid items do not do.
                Image(
                    painter = rememberImagePainter(
                        data = product.imageUrl,
                        builder = {
                            crossfade(true)
                        }),
                    modifier = Modifier
                        .width(120.dp)
                        .height(100.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // It rests at 24dp and rises to 36dp when pressed.
        Button(
            onClick = onFavoriteClick,
            enabled = true,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(36.dp),
            elevation = ButtonDefaults.elevation(24.dp, 36.dp, 0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = Color.Unspecified
            ),
            contentPadding = PaddingValues(6.dp)
        ) {
            // An Unspecified tint draws the drawable in its own colors instead of tinting it with
            // the content color.
            Icon(
                painter = painterResource(
                    if (product.isFavorite) R.drawable.ic_metro_like_enabled else R.drawable.ic_metro_like_disabled
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Builds the price line from the product's first variant. Both the full and the discounted strings
 * are resolved on every call, but the discounted one is used only when isDiscount is true. Then
 * the old price is struck through at 12sp, followed by a space and the discounted price in the
 * primary color; otherwise only the full price is shown. It is a composable because it reads
 * string resources and MaterialTheme.colors.
 */
@Composable
fun provideMetroPriceString(product: ShortProductResponse, currency:String): AnnotatedString {
    val price = stringResource(R.string.price_formatted_to_two_decimals_right,
        currency,
        product.firstVariant.price.value
    )
    val discountedPrice = stringResource(R.string.price_formatted_to_two_decimals_right,
        currency,
        product.firstVariant.price.value * (1 - product.firstVariant.discount / 100)
    )
    val priceStr = buildAnnotatedString {
        if (product.firstVariant.isDiscount) {
            // Old price struck through, followed by the discounted price
            withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough, fontSize = 12.sp)) {
                append(price)
            }
            append(" ")
            withStyle(style = SpanStyle(color = MaterialTheme.colors.primary)) {
                append(discountedPrice)
            }
        } else {
            append(price)
        }
    }
    return priceStr
}

/**
 * Section heading in subtitle1 with 32dp above it and 16dp at the sides, so it lines up with the
 * 16dp inset of the product items.
 */
@Composable
fun MetroSubtitleItem(@StringRes textId: Int) {
    Text(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp),
        style = MaterialTheme.typography.subtitle1,
        text = stringResource(id = textId))
}

/**
 * Single-line search input that reports every keystroke through onQueryChange. The keyboard's
 * Search action only hides the keyboard and calls no extra callback, so the caller must react to
 * query changes itself.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MetroSearchField(modifier: Modifier = Modifier,
                     query: String,
                     onQueryChange: (String) -> Unit,
                     onClearQuery: () -> Unit) {
    // The controller can be null when no software keyboard is available, hence the safe call
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The query lives with the caller, and the field shows whatever value it is given.
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            keyboardController?.hide()
        }),
        decorationBox = {
            Row(modifier = modifier
                .padding(vertical = 8.dp, horizontal = 0.dp)
                .height(40.dp)
                .shadow(elevation = 8.dp, CircleShape)
                .background(Color.White, shape = CircleShape),
                verticalAlignment = Alignment.CenterVertically) {
                // Search icon in metroGrayColor, 12dp in from the pill's start edge.
                Icon(painter = painterResource(id = R.drawable.ic_search_metro),
                    contentDescription = null,
                    tint = metroGrayColor,
                    modifier = Modifier.padding(start = 12.dp))
                Spacer(modifier = Modifier.width(16.dp))
                // it is BasicTextField's inner text field. A decorationBox must call it exactly
                // once, and here it sits between the icon and the spacer.
                it()
                // The weighted spacer pushes the clear button to the far end of the pill, whatever
                // the length of the query.
                Spacer(modifier = Modifier.weight(1f))
                // The clear button only calls onClearQuery. Emptying the query is left to the
                // caller.
                IconButton(onClick = onClearQuery) {
                    Icon(painter = painterResource(id = R.drawable.ic_close_search_metro),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 12.dp))
                }
            }
        })
}

// Draws a single metro-style collection card with the name text and an image beside it.

@ExperimentalMaterialApi
@ExperimentalCoilApi
@Composable
fun MetroCollectionItem(name: String, imageUrl: String?, onClick: () -> Unit) {
    // Clickable 100dp card split evenly in two: the name on the left and the image on the right.
    // Both halves have weight 1f, so each takes half the width.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .height(100.dp)
            .fillMaxWidth(),
        shape = RectangleShape,
        backgroundColor = Color.White,
        elevation = 4.dp,
        onClick = onClick
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)) {
                // The name is centered vertically in its half and cut to two lines with an
                // ellipsis.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            // The context is needed to build the Coil ImageRequest. imageUrl is passed as the
            // request data even when it is null.
            val context = LocalContext.current
            Image(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                painter = rememberImagePainter(
                    imageLoader = LocalImageLoader.current,
                    request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .build()
                ),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }
    }
}

/**
 * Grid cell whose whole column opens the product. It shows a 198dp image area with overlays, then
 * the name, then the price unless in catalog mode.
 */
@Composable
fun MetroProductGridItem(
    modifier: Modifier = Modifier,
    product: ShortProductResponse,
    onFavoriteClick: () -> Unit,
    onCardClick: () -> Unit,
    currency: String,
    isCatalog: Boolean
) {
    Column(
        modifier = modifier
            .clickable(onClick = onCardClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is padded 18dp at the bottom inside this 198dp box. The 36dp favorite button
        // at the bottom end therefore hangs 18dp below the image, in the same way as in the list
        // item.
        Box(
            modifier = Modifier
                .height(198.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = rememberImagePainter(
                    data = product.imageUrl,
                    imageLoader = LocalImageLoader.current
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 18.dp),
                contentScale = ContentScale.Crop
            )
            // Same digital product marker as in the list item: a 24dp half-transparent white
            // circle at the top end.
            if (product.isDigital()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_digital_product),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .size(24.dp)
                        .background(
                            brush = SolidColor(Color.White),
                            shape = CircleShape,
                            alpha = 0.5f
                        )
                        .padding(4.dp),
                    tint = MaterialTheme.colors.primary
                )
            }
            // Same label priority as the list item: out of stock, then discount, then new,
            // otherwise none.
            val discountText = when {
                product.firstVariant.isOutOfStock -> {
                    stringResource(id = R.string.OUT_OF_STOCK)
                }
                product.firstVariant.isDiscount -> {
                    stringResource(
                        id = R.string.discount_formatted,
                        product.firstVariant.discount
                    )
                }
                product.isRecentlyAdded -> {
                    stringResource(id = R.string.NEW)
                }
                else -> {
                    null
                }
            }
            // The label is drawn only when one was picked and the grid is not in catalog mode.
            discountText?.let {
                if (!isCatalog) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(8.dp)
                            .background(
                                MaterialTheme.colors.primary,
                                shape = RoundedCornerShape(50)
                            )
                            .padding(
                                horizontal = 6.dp,
                                vertical = 4.dp
                            ),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // No elevation is passed here, so the button uses ButtonDefaults' standard elevation
            // instead of the list item's 24dp and 36dp.
            Button(
                onClick = onFavoriteClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(36.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = Color.Unspecified
                ),
                contentPadding = PaddingValues(6.dp)
            ) {
                // The filled or outline drawable follows isFavorite, and the caller must update
                // the product for it to change.
                val favIconId = if (product.isFavorite) {
                    R.drawable.ic_metro_like_enabled
                } else {
                    R.drawable.ic_metro_like_disabled
                }
                Icon(
                    painter = painterResource(id = favIconId),
                    contentDescription = null
                )
            }
        }
        // Unlike the list item, the name has no line limit here, so long names wrap and make the
        // cell taller.
        Text(
            text = product.name,
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = Color(0xFF9B9B9B),
            style = MaterialTheme.typography.body1
        )
        if (!isCatalog) {
            Text(
                text = provideMetroPriceString(product, currency),
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * Row for one add-on: a 40dp cropped image, the name, the price text and a delete button. Only the
 * delete button reacts to taps.
 */
@Composable
fun MetroAddonItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    priceText: String,
    onDeleteClick: () -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The 16dp end padding sits outside the 40dp size, separating the image from the name.
        Image(painter = rememberImagePainter(data = imageUrl, imageLoader = LocalImageLoader.current), contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(40.dp), contentScale = ContentScale.Crop)

        // weight(1f, true) makes the name fill all the leftover width, which keeps the price and
        // the delete button at the row's end.
        Text(text = name, modifier = Modifier.weight(1f, true).padding(end = 8.dp), style = MaterialTheme.typography.caption)
        // The price is shown as given in priceText, without any formatting.
        Text(text = priceText, style = MaterialTheme.typography.caption)

        // Tapping calls onDeleteClick. The button's content is the shared deleteIcon lambda held
        // in ComposableSingletonsMetroTemplate.
        IconButton(onClick = onDeleteClick, content = ComposableSingletonsMetroTemplate.deleteIcon)
    }
}

/**
 * Full-screen lazy list of search results. An empty list shows a single no-result item; otherwise
 * each row is drawn by MetroSearchContentItem.Content with its index. The product, favorite and
 * bottom-reached callbacks are all handed to that item, which also receives the currency and
 * catalog flag.
 */
@Composable
fun MetroSearchContent(products: List<ShortProductResponse>, onProductClick: (Int) -> Unit, onFavoriteClick: (Int) -> Unit, currency: String, onBottomReached: () -> Unit, isCatalog: Boolean) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        when {
            products.isEmpty() -> {
                // The no-result item is the list's only entry in this case, so onBottomReached is
                // not passed on here.
                item(content = ComposableSingletonsMetroTemplate.noResultItem)
            }

            else -> {
                // A MetroSearchContentItem is built for each composed row, and the row is picked
                // by its index, so the list must not change between building the item and calling
                // Content.
                itemsIndexed(products) { index, _ ->
                    with(MetroSearchContentItem(products, currency, isCatalog, products, onBottomReached, onFavoriteClick, onProductClick)) {
                        Content(index)
                    }
                }
            }
        }
    }
}

// Readers for animated Dp state values used by the input and drop-down fields.
private fun metroInputFieldTopSpace(state: State<Dp>): Float = state.value.value

/**
 * Returns the dp count as a plain Float, not pixels. For example, a state at 4.dp gives 4f.
 */
private fun metroInputFieldBottomSpace(state: State<Dp>): Float = state.value.value

/**
 * Same conversion as above: a padding state at 2.dp gives 2f.
 */
private fun metroDropDownFieldPaddingTop(state: State<Dp>): Float = state.value.value

/**
 * A padding state at 0.dp gives 0f.
 */
private fun metroDropDownFieldPaddingBottom(state: State<Dp>): Float = state.value.value
