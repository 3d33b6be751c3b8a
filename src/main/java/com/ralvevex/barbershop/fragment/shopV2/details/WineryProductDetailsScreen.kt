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

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WineryProductDetailsScreen(
    vm: ProductDetailsViewModel,
    onNavClick: () -> Unit,
    onAddonsClick: () -> Unit,
    onCartClick: () -> Unit,
    onRelatedClick: (productId: Int) -> Unit,
) {
    // Until the first state value arrives, Initial is shown, which renders the centered spinner.
    val state by vm.productState.collectAsState(initial = ProductState.Initial)
    val scaffoldState = rememberScaffoldState()
    val isAddToCartEnabled by vm.isAddToCartEnabled.collectAsState()
    val cartProductCount by vm.cartProductCount.collectAsState()

    ProductDetailsEvents(vm = vm, scaffoldState)

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { hostState -> SnackbarHost(hostState = hostState) },
        floatingActionButton = {
            if (!vm.isCatalog) {
                // The button is omitted entirely in catalog mode. Otherwise it stays visible but
                // disabled while isAddToCartEnabled is false.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    onClick = { vm.addToCart() },
                    enabled = isAddToCartEnabled,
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
        // Binding the state to a local val allows the smart cast. Any state other than Initial or
        // Loaded renders an empty body.
        when (val productState = state) {
            is ProductState.Initial -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            is ProductState.Loaded -> {
                val product = productState.product

                val files = product.files
                // The pager state is remembered inside the Loaded branch. Leaving Loaded and
                // coming back starts the gallery again at page 0.
                val galleryState = rememberPagerState()

                val options by vm.options.collectAsState()

                // The 100dp bottom padding lets the last items scroll clear of the centered,
                // undocked floating button.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                ) {
                    // This is called directly in the list scope, so it adds its own items to the
                    // LazyColumn.
                    JinOrangeAppBarItem(
                        onNavClick = onNavClick,
                        onCartClick = onCartClick,
                        title = product.name,
                        titleStyle = MaterialTheme.typography.subtitle2,
                        cartEnabled = true,
                        favoriteEnabled = true,
                        productId = vm.productId,
                        cartProductCount = cartProductCount,
                        isInCart = vm.isInCart()
                    )

                    item {
                        // The pager keeps its fixed 232dp height even when files is empty and
                        // there are no pages.
                        HorizontalPager(
                            count = files.size,
                            state = galleryState,
                            modifier = Modifier
                                .height(232.dp)
                                .fillMaxWidth(),
                        ) { page ->
                            val file = files[page]
                            val painter = rememberImagePainter(file.url)

                            Image(
                                modifier = Modifier.fillMaxSize(),
                                painter = painter,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }

                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item {
                        Text(
                            modifier = Modifier.padding(horizontal = 18.dp),
                            text = stringResource(R.string.serving),
                            style = MaterialTheme.typography.subtitle2.copy(
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                    }


                    // Every option set's wrappers are flattened into one sequence, and each
                    // wrapper becomes its own lazy item. Order follows the collection's iteration
                    // order.
                    options.values.flatten().forEach { optionWrapper ->
                        item {
                            // Wrapper types other than Color and Text produce an empty item.
                            when (optionWrapper) {
                                is OptionWrapper.Color -> {
                                    val availableColors = optionWrapper.options
                                    val selectedOption = optionWrapper.selectedOption

                                    Row(
                                        modifier = Modifier.padding(vertical = 12.dp),

                                        ) {
                                        availableColors.forEach { availableOption ->
                                            val isSelected = selectedOption.option.id == availableOption.option.id
                                            WineryColorOption(
                                                modifier = Modifier.padding(end = 8.dp),
                                                isSelected = isSelected,
                                                onClick = { vm.onOptionClick(optionWrapper.optionSetId, availableOption) },
                                                color = Color(availableOption.color),
                                                isAvailable = vm.isOptionAvailable(optionWrapper.optionSetId, availableOption),
                                            )
                                        }
                                    }
                                }


                                is OptionWrapper.Text -> {
                                    val availableTexts = optionWrapper.options
                                    val selectedOption = optionWrapper.selectedOption
                                    // first() throws NoSuchElementException if this option set has
                                    // no options. The heading text comes from the first option's
                                    // localized name.
                                    val text = availableTexts.first().option.getLocalizedName()

                                    Column {
                                        Text(
                                            modifier = Modifier
                                                .padding(horizontal = 18.dp),
                                            text = text,
                                            style = MaterialTheme.typography.subtitle2.copy(
                                                fontWeight = FontWeight.Medium,
                                            ),
                                        )

                                        Row(
                                            modifier = Modifier.padding(vertical = 12.dp),
                                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        ) {
                                            availableTexts.forEach { availableOption ->
                                                val isSelected = selectedOption.option.id == availableOption.option.id

                                                WineryTextOption(
                                                    isSelected = isSelected,
                                                    onClick = { vm.onOptionClick(optionWrapper.optionSetId, availableOption) },
                                                    text = availableOption.option.name,
                                                    isAvailable = vm.isOptionAvailable(optionWrapper.optionSetId, availableOption),
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }

                    // A null description or null content becomes an empty list, so only the
                    // "about" heading and its spacers are emitted.
                    wineryProductDescription(blocks = product.description?.content.orEmpty())

                    item {
                        Text(
                            modifier = Modifier.padding(horizontal = 18.dp),
                            text = stringResource(R.string.suggested_addons),
                            style = MaterialTheme.typography.subtitle2.copy(
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                    }

                    // The addons are built here from literals, so they do not depend on the
                    // product or the view model.
                    item {
                        val addons = listOf(
                            Triple(
                                "https://images.example/addon1.png",
                                "Fallow Dee Suede",
                                "$249.00"
                            ),
                            Triple(
                                "https://images.example/addon2.png",
                                "Fallow Dee Suede",
                                "$249.00"
                            ),
                            Triple(
                                "https://images.example/addon3.png",
                                "Fallow Dee Suede",
                                "$249.00"
                            ),
                        )

                        // Three 212dp items plus two 16dp gaps need 668dp, so the row scrolls on
                        // narrower screens. It is centered only when everything fits.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                        ) {
                            addons.forEach { (url, name, price) ->
                                WineryAddonItem(
                                    modifier = Modifier.width(212.dp),
                                    imageUrl = url,
                                    name = name,
                                    price = price,
                                    isCatalog = vm.isCatalog,
                                )
                            }
                        }
                    }

                    item {
                        Spacer(modifier = Modifier.height(32.dp))
                    }

                }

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
        // The image is requested at 44dp in pixels, with 4dp rounded corners baked into the
        // bitmap. At density 3 that is 132px with a 12px radius.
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

        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            text = name,
            style = MaterialTheme.typography.subtitle2,
        )

        // In catalog mode the price is omitted. The name keeps weight 1f and takes all remaining
        // width.
        if (!isCatalog) {
            Text(
                text = price,
                style = MaterialTheme.typography.subtitle2,
            )
        }
    }
}

/**
 * This is an extension on LazyListScope, so its items go straight into the caller's LazyColumn
 * rather than into a nested list.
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

    // Items have no keys, so they are identified by position in blocks.
    items(blocks.size) { index ->
        val block = blocks[index]
        when (block.type) {
            PostContentItemType.Text -> {
                // factory creates one TextView per item. update rebinds it on every recomposition,
                // so a changed block is reflected without recreating the view.
                AndroidView(
                    factory = { context -> TextView(context) },
                    modifier = Modifier.padding(horizontal = 18.dp),
                    update = { view ->
                        view.bind(block)
                    },
                )
            }

            PostContentItemType.Delimiter -> {
                Divider(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                )
            }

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
    // Elevation animates to 8dp only when the option is both selected and available. A selected
    // but unavailable swatch stays flat.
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
        // 11dp padding on each side plus the 18dp swatch fills the 40dp card exactly (11 + 18 + 11
        // = 40), leaving an 11dp ring around the color.
        Box(
            modifier = Modifier
                .padding(11.dp)
                .size(18.dp)
                .background(color = color, shape = CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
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

    // Modifier order matters here. The shadow is drawn before the background, and clickable comes
    // after clip, so the ripple stays inside the rounded shape. defaultMinSize sets a 54x34dp
    // floor but lets longer text widen the box.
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
