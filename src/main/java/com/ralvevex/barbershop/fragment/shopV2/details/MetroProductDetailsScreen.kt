/*
 * Builds the product details screen in Compose from a ProductDetailsViewModel. State flows down
 * from the view model's collected flows, and user actions go up either through view model method
 * references or through the lambdas the caller supplies. MetroProductDetailsScreen collects the
 * product state and cart count and sets up a scaffold with a toolbar and a centred add-to-cart
 * button, which is left out in catalog mode. It shows a spinner until the state is Loaded, then
 * passes the product and the selected variant, option and addon states to
 * MetroProductDetailsLazyContent. The remaining composables are building blocks: photo pager, HTML
 * description, option drop-downs, addons row, related products row and a discounted price string.
 * MetroOptionDropDown is the only one holding local state: whether it is open and its measured
 * width.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import android.content.res.Resources
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.ProductState
import com.ralvevex.barbershop.fragment.shopV2.models.remote.File
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroToolbar
import com.ralvevex.barbershop.fragment.shopV2.ui.getMetroGrayColor
import com.ralvevex.barbershop.ui.pluralResource
import com.ralvevex.barbershop.ui.recycler.noOpsOnClick
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.parseColor
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * Entry point for the screen. It recomposes whenever the product state, the cart count or, outside
 * catalog mode, the add-to-cart enabled flag emits a new value.
 */
@Composable
fun MetroProductDetailsScreen(
    vm: ProductDetailsViewModel,
    onAddonsClick: (List<AddonWrapper>) -> Unit,
    onRelatedClick: (Int) -> Unit,
    onNavClick: () -> Unit,
    onCartClick: () -> Unit
) {
    // The explicit Initial value means the first frame always takes the spinner branch, until the
    // flow delivers a real state.
    val state by vm.productState.collectAsState(initial = ProductState.Initial)
    val cartCount by vm.cartProductCount.collectAsState()

    // One scaffoldState instance is handed both to ProductDetailsEvents and to the Scaffold, so
    // anything the events composable does through it acts on this scaffold.
    val scaffoldState = rememberScaffoldState()
    ProductDetailsEvents(vm, scaffoldState)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MetroToolbar(
                R.drawable.ic_metro_chevron_left,
                onNavClick,
                R.string.back,
                arrayListOf<MenuItem>().apply {
                    // The menu list is rebuilt on every recomposition. Share is always the first
                    // item, and the cart item is added only outside catalog mode, carrying the
                    // current cartCount so a count change redraws the toolbar.
                    add(MenuItem(vm::shareProduct, R.drawable.ic_metro_share))
                    if (!vm.isCatalog)
                        add(MenuItem(onCartClick, R.drawable.ic_metro_cart, cartCount))
                }
            )
        },
        floatingActionButton = {
            when (vm.isCatalog) {
                // Catalog mode renders an empty slot, so no add-to-cart button appears.
                true -> { }
                false -> {
                    // This flow is collected only inside the non-catalog branch, so catalog mode
                    // never subscribes to it.
                    val isEnabled by vm.isAddToCartEnabled.collectAsState()
                    MetroAddToCartButton(onClick = vm::addToCart, isEnabled = isEnabled)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = {
            when (val currentState = state) {
                is ProductState.Initial -> {
                    // While the state is Initial a spinner is centred in a full-size box. Any
                    // state other than Initial or Loaded leaves the content area empty.
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                is ProductState.Loaded -> MetroProductDetailsLazyContent(
                    currentState.product, vm, vm.selectedVariant.collectAsState(), vm.options.collectAsState(),
                    vm.addons.collectAsState(), onAddonsClick, onRelatedClick
                )
                else -> { }
            }
        }
    )
}

/**
 * Renders the description blocks top to bottom in their list order. Text, delimiter and image
 * blocks each get their own view, and every other block type is skipped silently.
 */
@Composable
fun MetroProductDescription(product: FullProductResponse) {
    val blocks = product.descriptionForm.blocks

    blocks.forEach {
        when (it.type) {
            PostContentItemType.Text -> {
                // The context is read here, in composable scope, because the update lambda is not
                // composable and cannot read LocalContext. The factory's own context parameter
                // shadows this name only inside the factory.
                val context = LocalContext.current
                // Text blocks go through a platform TextView so HtmlCompat spans render as-is. The
                // factory only creates the view, and update sets font, text, colour, line height
                // and size each time it runs. A null text becomes an empty string.
                AndroidView(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    factory = { context -> AppCompatTextView(context) },
                    update = { view ->
                        view.typeface = ResourcesCompat.getFont(context, R.font.red_hat_regular)
                        view.text = HtmlCompat.fromHtml(it.data.text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        view.setTextColor(ContextCompat.getColor(view.context, android.R.color.black))
                        view.setLineHeight(getDp(24))
                        view.textSize = 16f
                    }
                )
            }
            // Delimiter blocks become a divider, inset 16dp on the sides and 8dp above and below.
            PostContentItemType.Delimiter -> Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp))
            PostContentItemType.Image -> {
                // The 140dp minimum height reserves room before the image loads, and the image is
                // cropped into 8dp rounded corners. A block without a file passes a null URL to
                // the painter.
                Image(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = 140.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    painter = rememberImagePainter(it.data.file?.url),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
                // The caption is always emitted, so an image with no caption still gets an empty
                // text with 8dp vertical padding under it.
                Text(text = it.data.caption.orEmpty(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            else -> { }
        }
    }
}

/**
 * Shows the product's files in a 391dp pager at the top of a 409dp box. The bottom 18dp strip
 * holds the page indicator line, and the favourite button and out-of-stock badge are overlaid at
 * the bottom corners.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MetroPhotoPager(product: FullProductResponse, onFavouriteClick: () -> Unit, isOutOfStock: Boolean) {
    // The pager starts on page 0 and is remembered across recompositions. It is not keyed on the
    // product, so it keeps its page if a new product arrives.
    val pagerState = rememberPagerState(0)

    Box(modifier = Modifier
        .fillMaxWidth()
        .height(409.dp)) {
        // With no files a placeholder drawable takes the pager's place and size.
        if (product.files.isEmpty()) {
            Image(
                modifier = Modifier
                    .height(391.dp)
                    .align(Alignment.TopCenter),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                painter = painterResource(R.drawable.img_geekapps_placeholder)
            )
        } else {
            HorizontalPager(
                count = product.files.size,
                state = pagerState,
                modifier = Modifier
                    .height(391.dp)
                    .align(Alignment.TopCenter)
            ) { page ->
                with(product.files[page]) {
                    // Image files load their full URL, and any other file type shows its
                    // thumbnail.
                    val file = if (type == File.Type.Image) fileUrl else thumbnail
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = rememberImagePainter(file),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        // The indicator only appears with two or more files; a single page has nothing to scroll
        // between.
        if (product.files.size > 1) {
            // The TabRow is used only for its indicator. There is one tab per file, so the
            // positions list lines up with page indices, and both selectedTabIndex and the
            // indicator offset follow pagerState.currentPage as the user swipes.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.Unspecified,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 18.dp),
                indicator = { positions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(positions[pagerState.currentPage]),
                        color = MaterialTheme.colors.primary
                    )
                }
            ) {
                // Tabs are invisible; only the indicator marks the current page
                product.files.forEachIndexed { index, _ ->
                    Tab(
                        selected = index == pagerState.currentPage,
                        onClick = noOpsOnClick,
                        modifier = Modifier.alpha(0f)
                    )
                }
            }
        }
        // A round 36dp button at the bottom end. Its icon follows product.isFavorite, so it only
        // changes when the caller passes in an updated product.
        Button(
            onClick = onFavouriteClick,
            shape = CircleShape,
            contentPadding = PaddingValues(6.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = Color.Unspecified
            ),
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.BottomEnd)
        ) {
            val icon = when (product.isFavorite) {
                true -> R.drawable.ic_metro_like_enabled
                false -> R.drawable.ic_metro_like_disabled
            }
            Icon(painterResource(icon), contentDescription = null)
        }
        // The first padding is an outer margin that lifts the badge 36dp above the box bottom,
        // clear of the indicator. The padding after background is inner space inside the pill,
        // since modifiers apply in order.
        if (isOutOfStock) {
            Text(
                text = stringResource(R.string.OUT_OF_STOCK),
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 18.dp, bottom = 36.dp)
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(50))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = contentColorFor(MaterialTheme.colors.primary)
            )
        }
    }
}

/**
 * Lays out one drop-down per map entry, wrapping to new lines with 16dp spacing on both axes. The
 * 16dp horizontal padding is added on top of the caller's modifier.
 */
@Composable
fun MetroProductOptions(modifier: Modifier = Modifier, options: Map<String, List<OptionWrapper>>, onOptionsClick: (OptionWrapper) -> Unit) {
    FlowRow(modifier = modifier.padding(horizontal = 16.dp), mainAxisSpacing = 16.dp, crossAxisSpacing = 16.dp) {
        options.entries.forEach {
            MetroOptionDropDown(it, onOptionsClick)
        }
    }
}

/**
 * The label and count column takes all remaining width through weight, pushing the outlined Choose
 * button to the right edge. The quantity is passed as the format argument of the count string.
 */
@Composable
fun MetroDetailsAddons(onButtonClick: () -> Unit, quantity: Int) {
    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = R.string.INGREDIENTS), style = MaterialTheme.typography.subtitle2)
            Spacer(Modifier.height(8.dp))
            Text(text = stringResource(R.string.ingredients_count, quantity), style = MaterialTheme.typography.body2)
        }
        val shape = RoundedCornerShape(8.dp)
        val colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        val stroke = BorderStroke(1.dp, MaterialTheme.colors.primary)
        val paddings = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
        Button(onClick = onButtonClick, shape = shape, border = stroke, colors = colors, contentPadding = paddings) {
            Text(stringResource(R.string.choose))
        }
    }
}

/**
 * A header with a pluralised count of the products, followed by a horizontally scrolling row of
 * product cards.
 */
@Composable
fun MetroRelatedProductsItem(
    products: List<ShortProductResponse>,
    currency: String,
    onRelatedClick: (Int) -> Unit,
    onFavouriteClick: (Int) -> Unit,
    isCatalog: Boolean
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weight on the title pushes the count text to the row's end.
        Text(text = stringResource(R.string.you_can_also_like_this), modifier = Modifier.weight(1f), style = MaterialTheme.typography.subtitle2)
        Text(
            text = pluralResource(R.plurals.QUANTITY_ITEM, products.size, products.size),
            style = MaterialTheme.typography.caption,
            color = getMetroGrayColor()
        )
    }
    LazyRow {
        // The item itself is ignored and only the index is passed on.
        // MetroRelatedProductsItemContent returns a function that is called here with the item
        // scope and index, and its click lambdas forward only the clicked item's id.
        itemsIndexed(products) { index, _ ->
            MetroRelatedProductsItemContent(products, products, currency, isCatalog, { onFavouriteClick(it.id) }, { onRelatedClick(it.id) })(this, index)
        }
    }
}

/**
 * Fills the width minus 24dp on each side, with square corners. When isEnabled is false the button
 * is drawn disabled and ignores clicks.
 */
@Composable
fun MetroAddToCartButton(modifier: Modifier = Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        enabled = isEnabled,
        shape = RectangleShape,
        contentPadding = PaddingValues(16.dp),
        content = { Text(stringResource(R.string.ADD_TO_CART)) }
    )
}

/**
 * Builds the price label. Without a discount it is a single formatted price. With a discount it
 * shows the original price at 12sp with a line through it, then a space, then the reduced price in
 * the primary colour.
 */
@Composable
fun provideMetroPrice(
    isDiscounted: Boolean,
    currency: String,
    price: Float,
    discount: Float
): AnnotatedString {
    // Resources are read once from the composition context so the discounted branch can format
    // strings with them.
    val resources = LocalContext.current.resources
    return buildAnnotatedString {
        if (isDiscounted) {
            withStyle(style = SpanStyle(fontSize = 12.sp, textDecoration = TextDecoration.LineThrough)) {
                append(resources.getString(R.string.price_formatted_to_two_decimals_left, currency, price))
            }
            append(' ')
            withStyle(style = SpanStyle(color = MaterialTheme.colors.primary)) {
                // The discount is treated as a percentage: price 20 with discount 25 gives (1 -
                // 25/100) * 20 = 15.
                append(resources.getString(R.string.price_formatted_to_two_decimals_right, currency, (1 - discount / 100) * price))
            }
        } else {
            append(stringResource(id = R.string.price_formatted_to_two_decimals_right, currency, price))
        }
    }
}

/**
 * A read-only field showing the option group's name, or the current selection, with an arrow that
 * opens a menu of the options that are in stock. It keeps its open flag and measured width
 * locally.
 */
@Composable
fun MetroOptionDropDown(entry: Map.Entry<String, List<OptionWrapper>>, onOptionsClick: (OptionWrapper) -> Unit) {
    // width holds the field's measured width in pixels, so the menu below can match it.
    var expanded by remember { mutableStateOf(false) }
    var width by remember { mutableStateOf(0) }

    // The arrow animates between 0 and 180 degrees as the menu opens and closes.
    val angle by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    val onDismiss = { expanded = false }

    // Out-of-stock options are dropped from both the menu and the selection lookup. The filter
    // runs again only when the entry changes.
    val options = remember(entry) { entry.value.filter { it.state != OptionState.OutOfStock } }
    // Colour mode is used only when every remaining option is a colour. An empty list also counts,
    // but then there is no selection, so no swatch is drawn.
    val isColor = options.all { it.option.type == OptionDto.Type.Color }
    val selectedOption = options.firstOrNull { it.state == OptionState.Selected }

    Column {
        // The field cannot be edited; it exists to carry the key text and the decoration.
        BasicTextField(
            value = entry.key,
            onValueChange = { },
            modifier = Modifier
                .onGloballyPositioned { coords -> width = coords.size.width }
                .defaultMinSize(minWidth = 100.dp)
                .height(40.dp)
                .wrapContentWidth()
                .border(1.dp, getMetroGrayColor(), RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
            readOnly = true,
            decorationBox = {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    Spacer(modifier = Modifier.width(12.dp))

                    // it() draws the group name, and only while nothing is selected. A selected
                    // colour shows a 24dp swatch and any other selection shows its value in place
                    // of the name.
                    if (selectedOption == null) it() else {
                        if (isColor) {
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .background(Color(parseColor(selectedOption.option.value)), RoundedCornerShape(8.dp))
                                    .border(0.4f.dp, getMetroGrayColor(), RoundedCornerShape(8.dp))
                            )
                        } else {
                            Text(selectedOption.option.value)
                        }
                    }

                    // The arrow button is the only thing that opens the menu; tapping the rest of
                    // the field does nothing.
                    IconButton(onClick = { expanded = !expanded }) {
                        Icon(painterResource(R.drawable.ic_metro_arrow_down), contentDescription = null, modifier = Modifier.rotate(angle))
                    }
                }
            }
        )
        // The measured width is in pixels, so it is scaled by the screen density
        DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, modifier = Modifier.width(width.dp / Resources.getSystem().displayMetrics.density)) {
            // Each in-stock option becomes a menu item. A tap reports the option to the caller
            // first and then closes the menu.
            options.forEach {
                DropdownMenuItem(onClick = { onOptionsClick(it); onDismiss() }) {
                    Text(it.option.value)
                }
            }
        }
    }
}

/**
 * Places the caller's content on the left and a checkbox at the far right. The checkbox's new
 * value is ignored and onClick is called instead, so its ticked state changes only when the caller
 * passes a different isSelected.
 */
@Composable
fun MetroOptionSelector(content: @Composable () -> Unit, isSelected: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        content()
        Spacer(modifier = Modifier.weight(1f))
        Checkbox(checked = isSelected, onCheckedChange = { onClick() })
    }
}
