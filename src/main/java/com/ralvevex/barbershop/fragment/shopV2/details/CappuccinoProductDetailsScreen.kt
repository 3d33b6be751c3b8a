/*
 * Builds a product details page in Compose from ProductDetailsViewModel state. The main screen
 * collects the view model's flows and shows a spinner until the product state becomes Loaded. It
 * then passes the product, together with the variant, option, quantity and addon states, to
 * CappuccinoDetailsLazyColumnContent, which fills a lazy list. The other composables draw parts of
 * the page: addon rows, description blocks, related-product cards, a see-through toolbar with a
 * cart badge, and price text built as plain or annotated strings. The add-to-cart floating button
 * appears only outside catalog mode.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import coil.compose.rememberImagePainter
import coil.size.OriginalSize
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.shopV2.details.model.ProductState

@Composable
fun CappuccinoProductDetailsScreen(
    vm: ProductDetailsViewModel,
    onAddonsClick: () -> Unit,
    onNavIconClick: () -> Unit,
    onPreviewClick: (data: List<String>, position: Int) -> Unit,
    onRelatedClick: (id: Int) -> Unit,
    onCartClick: () -> Unit,
) {
    // Read through delegation, so a change in the flag recomposes the screen and re-enables or
    // disables the floating button.
    val isAddToCartEnabled by vm.isAddToCartEnabled.collectAsState()
    // Kept as State rather than delegated, so the list content reads the value itself and
    // changes are picked up where they are used.
    val quantity = vm.quantity.collectAsState()
    // The explicit initial value means the first frames take the Initial branch and show the
    // spinner until the flow emits.
    val productState by vm.productState.collectAsState(ProductState.Initial)
    // Passed on as State, like quantity, and collected outside the when block so that it is read
    // in the same way in every branch.
    val options = vm.options.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // Receives the same scaffoldState instance that the Scaffold below uses, so both act on one
    // scaffold. It is composed on every pass of this screen, whatever the product state.
    ProductDetailsEvents(
        vm,
        scaffoldState
    )

    Scaffold(
        scaffoldState = scaffoldState,
        floatingActionButton = {
            if (!vm.isCatalog) {
                // Passes a reference to vm.addToCart instead of a lambda, so a click calls the
                // view model directly. isEnabled only gates the click, and the button stays
                // visible while it is disabled.
                CappuccinoAddToCartButton(
                    modifier = Modifier.padding(horizontal = 30.dp),
                    onClick = vm::addToCart,
                    isEnabled = isAddToCartEnabled,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        // Binding state in the subject gives a stable local that can be smart-cast to Loaded. Any
        // state other than Initial or Loaded falls to else and draws nothing inside the scaffold.
        when (val state = productState) {
            is ProductState.Initial -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is ProductState.Loaded -> {
                val product = state.product
                // These two flows are collected only inside the Loaded branch. They start being
                // observed once a product exists and stop if the state leaves Loaded.
                val selectedVariant = vm.selectedVariant.collectAsState()
                val addons = vm.addons.collectAsState()
                // The 90dp bottom padding lets the last rows scroll up past the centred floating
                // button, which would otherwise cover them.
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 90.dp),
                    content = CappuccinoDetailsLazyColumnContent(
                        product = product,
                        vm = vm,
                        onNavIconClick = onNavIconClick,
                        onCartClick = onCartClick,
                        onPreviewClick = onPreviewClick,
                        selectedVariant = selectedVariant,
                        options = options,
                        quantity = quantity,
                        onAddonsClick = onAddonsClick,
                        addOns = addons,
                        onRelatedClick = onRelatedClick,
                    )
                )
            }
            else -> Unit
        }
    }
}

/**
 * Shows one selected addon as a single row: a small remove button, a 60dp cropped thumbnail, then
 * the name above the price. The price arrives already formatted as a String.
 */
@Composable
fun CappuccinoDetailsAddonItem(
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    imageUrl: String?,
    name: String,
    price: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero content padding inside a 26dp square leaves the whole button area for the close
        // icon. The default padding would squeeze the icon.
        Button(
            onClick = onDeleteClick,
            modifier = Modifier.size(26.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
                contentColor = Color.Black,
            ),
            contentPadding = PaddingValues(0.dp),
            content = { Icon(Icons.Filled.Close, null) },
        )

        Image(
            painter = rememberImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .size(60.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = name)
            Text(text = price)
        }
    }
}

/**
 * Draws the blocks in list order. Text, Delimiter and Image blocks map to their composables, and
 * any other type is skipped. A missing text becomes an empty string, and a missing file passes a
 * null URL through to the image.
 */
@Composable
fun CappuccinoProductDescription(blocks: List<PostContentItem>) {
    for (item in blocks) {
        when (item.type) {
            PostContentItemType.Text -> CappuccinoDescriptionText(item.data.text ?: "")
            PostContentItemType.Delimiter -> Divider()
            PostContentItemType.Image -> CappuccinoDescriptionImage(item.data.file?.url)
            else -> Unit
        }
    }
}

@Composable
fun CappuccinoDescriptionText(text: String) {
    // A platform TextView is used so that HtmlCompat can turn the HTML into styled spans. The
    // factory creates the view once. Update runs again on recomposition, so a new text value
    // replaces the spans and the colour and size settings are applied again.
    AndroidView(
        factory = { context -> AppCompatTextView(context) },
        modifier = Modifier.padding(horizontal = 30.dp),
        update = { view ->
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.setTextColor(ContextCompat.getColor(view.context, android.R.color.black))
            view.textSize = 16f
        }
    )
}

@Composable
fun CappuccinoDescriptionImage(imageUrl: String?) {
    // OriginalSize makes the loader fetch the image at its own size rather than the layout size.
    // FillWidth then scales it to the padded width and keeps its aspect ratio, so the height
    // follows the image.
    Image(
        painter = rememberImagePainter(imageUrl, builder = { size(OriginalSize) }),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun CappuccinoRelatedProductItem(
    modifier: Modifier = Modifier,
    name: String,
    price: String,
    imageUrl: String?,
    isCatalog: Boolean
) {
    // The fixed 180dp width keeps related cards uniform. A long name is cut to one line with an
    // ellipsis instead of widening the card.
    Row(
        modifier = modifier.width(180.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(60.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            // In catalog mode only the name is shown. The price Text is left out entirely, so the
            // card is shorter rather than blank.
            if (!isCatalog) {
                Text(
                    text = price,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * backgroundColor is Unspecified, so only the gradient shows behind the toolbar. The gradient runs
 * from a translucent dark shade at the top to transparent, and zero elevation removes the shadow.
 * showCart hides the whole cart action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CappuccinoDetailsToolbar(
    onNavIconClick: () -> Unit,
    productCount: Int = 0,
    onCartClick: () -> Unit,
    showCart: Boolean = true,
) =
    TopAppBar(
        title = {},
        modifier = Modifier.background(
            Brush.verticalGradient(listOf(Color(0xD925242B), Color.Transparent))
        ),
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                Icon(Icons.Filled.ArrowBack, null)
            }
        },
        actions = {
            if (showCart) {
                IconButton(onClick = onCartClick) {
                    BadgedBox(
                        badge = {
                            if (productCount > 0) {
                                // The badge is drawn only for positive counts, so the default of
                                // 0, or a negative count, shows a bare cart icon. Large counts
                                // stay on one line with an ellipsis.
                                Badge(
                                    backgroundColor = Color(0xFF_e3_f5_fc),
                                    contentColor = Color(0xFF_48_80_a8),
                                ) {
                                    Text(
                                        text = "$productCount",
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    ) { Icon(Icons.Filled.ShoppingCart, null) }
                }
            }
        },
        backgroundColor = Color.Unspecified,
        contentColor = Color.White,
        elevation = 0.dp,
    )

/**
 * Returns a plain String using the same two-decimal format resource as the annotated price
 * builders. Keeping one resource keeps prices formatted the same across the page.
 */
@Composable
fun provideCappuccinoRelatedProductPrice(
    currency: String,
    price: Float
) = stringResource(id = R.string.price_formatted_to_two_decimals_left, currency, price)

@Composable
fun provideCappuccinoDiscount(currency: String, oldPrice: Float) =
    buildAnnotatedString {
        // pushStyle returns an index, and run is called on it only for scoping. append and pop
        // resolve to the enclosing builder. pop must come after append so that the strikethrough
        // style covers just the old price.
        pushStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onBackground,
                fontFamily = FontFamily(Font(R.font.avenir_roman)),
                textDecoration = TextDecoration.LineThrough
            )
        ).run {
            append(
                stringResource(
                    id = R.string.price_formatted_to_two_decimals_left,
                    currency,
                    oldPrice,
                )
            )
            pop()
        }
    }

/**
 * The colour defaults to the theme's primary colour. Callers can override it, for example to show
 * a price in another emphasis, without changing the heavier font.
 */
@Composable
fun provideCappuccinoPrice(
    currency: String,
    price: Float,
    color: Color = MaterialTheme.colors.primary,
) =
    buildAnnotatedString {
        // The style is pushed, then the formatted price is appended and the style is popped, so
        // the colour and font apply only to this one price span.
        pushStyle(
            style = SpanStyle(
                color = color,
                fontFamily = FontFamily(Font(R.font.avenir_black))
            )
        ).run {
            append(
                stringResource(
                    id = R.string.price_formatted_to_two_decimals_left,
                    currency,
                    price
                )
            )
            pop()
        }
    }

@Composable
fun CappuccinoAddToCartButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isEnabled: Boolean,
) {
    // A circular shape with 16dp padding around the content. The content comes from
    // cappuccinoAddToCartContent, so this composable controls only the click, the enabled state
    // and the outer shape.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = CircleShape,
        contentPadding = PaddingValues(16.dp),
        content = cappuccinoAddToCartContent
    )
}
