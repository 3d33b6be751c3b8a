/*
 * Shows a product detail screen built with Compose. It collects product, cart and option state
 * from ProductDetailsViewModel and shows a spinner until the product is Loaded. After that it
 * shows a lazy list whose content comes from ProductDetailsListContent. The helper composables
 * draw addon rows and colour or text option chips. A LazyListScope extension adds an "about"
 * header and then one list item per description block. Both chip kinds use the same rule: they
 * lift to 8dp elevation only when they are selected and available.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import android.widget.TextView
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.size.OriginalSize
import coil.transform.RoundedCornersTransformation
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.profile.ui.grayColor
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.details.model.ProductState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * The navigation callbacks are only passed through to the list content. The only view-model action
 * this composable starts itself is vm.addToCart.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WineryProductDetailsScreen(
    vm: ProductDetailsViewModel,
    onNavClick: () -> Unit,
    onAddonsClick: () -> Unit,
    onCartClick: () -> Unit,
    onRelatedClick: (productId: Int) -> Unit,
) {
    // The initial value makes the first composition show the spinner before the flow has emitted
    // anything.
    val state by vm.productState.collectAsState(initial = ProductState.Initial)
    val scaffoldState = rememberScaffoldState()
    // These are kept as State objects rather than delegated values, so they can be handed to
    // ProductDetailsListContent as they are.
    val isAddToCartEnabled = vm.isAddToCartEnabled.collectAsState()
    val cartProductCount = vm.cartProductCount.collectAsState()

    // It gets the same scaffoldState as the Scaffold below, so anything it drives through that
    // state targets this screen's snackbar host.
    ProductDetailsEvents(vm = vm, scaffoldState)

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { hostState -> SnackbarHost(hostState = hostState) },
        floatingActionButton = {
            if (!vm.isCatalog) {
                // The add-to-cart button fills the centred floating slot, and its enabled flag
                // follows isAddToCartEnabled. The button is left out entirely when vm.isCatalog is
                // true.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    onClick = { vm.addToCart() },
                    enabled = isAddToCartEnabled.value,
                    shape = RoundedCornerShape(4.dp),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    Text(text = stringResource(id = R.string.add_to_cart_title_winery_cart))
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = false,
    ) {
        // Binding state to a local val lets the Loaded branch smart-cast, which a delegated
        // property does not allow.
        when (val productState = state) {
            is ProductState.Initial -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // align(Center) overrides the Box's TopStart alignment, so the spinner sits in
                    // the middle of the screen.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            is ProductState.Loaded -> {
                val product = productState.product

                val files = product.files
                // The pager state is remembered only while the Loaded branch stays composed.
                // Falling back to Initial and loading again starts the gallery at its first page.
                val galleryState = rememberPagerState()

                // The options flow is collected only once a product is loaded.
                val options = vm.options.collectAsState()

                // The 100dp bottom padding lets the last items scroll clear of the floating
                // add-to-cart button.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                    content = ProductDetailsListContent(
                        product, files, galleryState, onNavClick, vm, onCartClick,
                        cartProductCount, options, isAddToCartEnabled, onAddonsClick, onRelatedClick
                    )
                )

            }

            else -> {}
        }
    }
}

@Composable
fun WineryAddonItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    price: String,
    isCatalog: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // Dp values are turned into pixels for the request. For example, at density 2.0 the 44dp
        // size becomes 88px and the 4dp corner radius becomes 8px.
        val painter = rememberImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .transformations(RoundedCornersTransformation(with(density) { 4.dp.toPx() }))
                .size(with(density) { 44.dp.roundToPx() })
                .build(),
        )

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp),
        )

        // weight(1f) takes the width the image and price leave over, which pushes the price to the
        // right edge.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            text = name,
            style = MaterialTheme.typography.subtitle2,
        )

        // In catalog mode the price is left out, the same way the screen drops its add-to-cart
        // button.
        if (!isCatalog) {
            Text(
                text = price,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

/**
 * Adds one fixed header item, then one lazy item per block, in list order.
 */
fun LazyListScope.wineryProductDescription(
    blocks: List<PostContentItem>,
) {
    item {
        Spacer(modifier = Modifier.height(40.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            text = stringResource(id = R.string.silverware_details_about),
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.height(12.dp))
    }

    // Items are keyed by position only. Reordering blocks therefore reuses item state by index.
    items(blocks.size) { index ->
        val block = blocks[index]
        // Block types other than Text, Delimiter and Image become an empty item that takes no
        // height.
        when (block.type) {
            PostContentItemType.Text -> {
                // The factory builds the view once per item. update then runs
                // DescriptionTextBinder for the current block on each recomposition, so a reused
                // view shows the right block.
                AndroidView(
                    factory = DescriptionTextViewFactory,
                    modifier = Modifier.padding(horizontal = 18.dp),
                    update = { view ->
                        DescriptionTextBinder(block)(view)
                    },
                )
            }

            PostContentItemType.Delimiter -> {
                Divider(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                )
            }

            // OriginalSize loads the image at full resolution, and FillWidth scales it to the
            // padded list width. A block with no file url gives the painter null data.
            PostContentItemType.Image -> {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(18.dp),
                    painter = rememberImagePainter(
                        data = block.data.file?.url,
                        builder = {
                            size(OriginalSize)
                        },
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                )
            }

            else -> {}
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WineryColorOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    color: Color,
    isAvailable: Boolean,
) {
    // A selected option that is unavailable stays flat, so only a selectable choice is lifted.
    val cardElevation by animateDpAsState(
        targetValue = if (isSelected && isAvailable) 8.dp else 0.dp
    )

    Card(
        modifier = modifier.size(40.dp),
        shape = CircleShape,
        elevation = cardElevation,
        onClick = onClick,
        backgroundColor = if (color.luminance() > 0.5) Color(0xFFF4F4F4) else Color.White,
    ) {
        // 11dp padding on each side plus the 18dp swatch adds up to 40dp, the card's full size.
        Box(
            modifier = Modifier
                .padding(11.dp)
                .size(18.dp)
                .background(color = color, shape = CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // Availability changes only how the chip looks: onClick still fires for unavailable
            // options, here and in WineryTextOption.
            if (!isAvailable) {
                Icon(
                    modifier = Modifier.padding(2.dp),
                    painter = painterResource(id = R.drawable.ic_winery_color_unavailable),
                    contentDescription = null,
                    tint = if (color.luminance() > 0.5) Color.Black else Color.White,
                )
            }
        }
    }
}

@Composable
fun WineryTextOption(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    text: String,
    isAvailable: Boolean,
) {
    val cardElevation by animateDpAsState(
        targetValue = if (isSelected && isAvailable) 8.dp else 0.dp
    )

    val shape = RoundedCornerShape(4.dp)

    // The order of modifiers matters. The shadow is drawn outside the rounded shape, the
    // background fills it, and clip comes before clickable so the ripple stays inside the corners.
    // Longer labels grow the chip past its 54x34dp minimum.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 54.dp, minHeight = 34.dp)
            .shadow(cardElevation, shape)
            .background(MaterialTheme.colors.background, shape)
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = MaterialTheme.typography.body1,
            color = if (isAvailable) Color.Unspecified else grayColor,
            textAlign = TextAlign.Center,
        )
    }
}
