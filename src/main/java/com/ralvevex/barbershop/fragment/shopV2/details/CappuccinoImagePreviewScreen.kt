/*
 * Shows an image gallery, with a pager of full-size images on top and a row of thumbnails below.
 * The toolbar and two round back/forward buttons are drawn over the pager. The pager, the buttons
 * and the thumbnails all move one shared pager state, and each launches its scroll in a coroutine
 * scope remembered by the composition. The image list and starting page come from the view model,
 * and both the pager's page count and the thumbnail row follow that list's size.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import com.ralvevex.barbershop.R

import kotlinx.coroutines.launch

@Composable
fun CappuccinoImagePreviewScreen(
    vm: ImagePreviewViewModel,
    onNavIconClick: () -> Unit,
) {
    val images = vm.images
    // The pager state is remembered, so vm.initialIndex only sets the page shown on first
    // composition and later recompositions keep whatever page the user reached.
    val state = rememberPagerState(initialPage = vm.initialIndex)
    // scrollToPage is a suspend call, so the click handlers below launch it in this scope, which
    // is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold { paddings ->
        Column(modifier = Modifier
            .fillMaxSize()) {
            // weight(1f) gives this box all height left after the 176dp thumbnail row, and its
            // children stack in order, so the toolbar and buttons sit on top of the pager.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxWidth()) {
                // Each page loads its string through a Coil painter, and FillHeight scales the
                // image to the box height, so wide images are cut at the sides and narrow ones
                // leave bars.
                HorizontalPager(count = images.size, state = state) { page ->
                    val painter = rememberImagePainter(data = images[page])
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillHeight,
                    )
                }
                // The cart is hidden here, so its click handler does nothing.
                CappuccinoDetailsToolbar(
                    onNavIconClick = onNavIconClick,
                    onCartClick = {},
                    showCart = false,
                )
                CappuccinoImagePreviewButton(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 18.dp, bottom = 18.dp),
                    onClick = {
                        scope.launch {
                            // The step back is clamped to the first page: on page 0 the target is
                            // -1, coerced to 0, so the pager stays put; scrollToPage jumps without
                            // animation.
                            val indexToScroll = (state.currentPage - 1).coerceIn(0, state.pageCount - 1)
                            state.scrollToPage(indexToScroll)
                        }
                    },
                    iconRes = R.drawable.ic_back_shop_template,
                )
                CappuccinoImagePreviewButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 18.dp, bottom = 18.dp),
                    onClick = {
                        scope.launch {
                            // The step forward is clamped to the last page: with 5 pages, on page
                            // 4 the target 5 is coerced back to 4.
                            val indexToScroll = (state.currentPage + 1).coerceIn(0, state.pageCount - 1)
                            state.scrollToPage(indexToScroll)
                        }
                    },
                    iconRes = R.drawable.ic_forward_shop_template,
                )
            }
            LazyRow(modifier = Modifier
                .height(176.dp)
                .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // Each thumbnail captures its own index, so tapping it jumps the pager to the page
                // at the same position in the list.
                itemsIndexed(items = images) { index, image ->
                    CappuccinoImagePreview(
                        modifier = Modifier
                            .clickable {
                                scope.launch {
                                    state.scrollToPage(index)
                                }
                            },
                        imageUrl = image,
                    )
                }
            }
        }
    }
}

/**
 * Draws a thumbnail as a fixed 110dp square with 12dp rounded corners. Crop fills the square
 * whatever the image's aspect ratio, and the caller's modifier is applied before the size and
 * clip.
 */
@Composable
fun CappuccinoImagePreview(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    val painter = rememberImagePainter(data = imageUrl)
    Image(
        modifier = modifier
            .size(110.dp)
            .clip(RoundedCornerShape(12.dp)),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Draws a 55dp circular button with a 65% opaque white background, so the image behind stays
 * partly visible, and an icon tinted with the theme's onSurface colour.
 */
@Composable
fun CappuccinoImagePreviewButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
) {
    Button(
        modifier = modifier
            .size(55.dp),
        onClick = onClick,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White.copy(alpha = 0.65f),
            contentColor = MaterialTheme.colors.onSurface,
        ),
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
    }
}
