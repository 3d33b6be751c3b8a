/*
 * Builds the header item of a product-details list: a swipeable image pager, or a placeholder when
 * the product has no files, with a toolbar, a favorite button and a status badge drawn on top in
 * one Box. The product's files become a list of URLs that feeds both the pager and the preview
 * callback. The cart count comes from the view model's flow, and the selected variant is read from
 * a Compose State, so changes to either redraw this header. The view model's catalog flag turns
 * the toolbar's last option and the badge off together.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.File
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * Implements the composable function type, so an instance can be passed directly as lazy item
 * content. Everything is fixed at construction except what is read from selectedVariant and the
 * view model.
 */
@OptIn(ExperimentalPagerApi::class)
internal class CappuccinoProductDetailsItemContent(
    private val product: FullProductResponse,
    private val vm: ProductDetailsViewModel,
    private val onNavIconClick: () -> Unit,
    private val onCartClick: () -> Unit,
    private val onPreviewClick: (List<String>, Int) -> Unit,
    private val selectedVariant: State<FullVariant?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) = with(itemScope) {
        Box {
            // Images are shown by their own URL, any other file by its thumbnail
            val fileUrls = product.files.map {
                when (it.type) {
                    File.Type.Image -> it.fileUrl
                    else -> it.thumbnail
                }
            }
            // The placeholder uses the same 334.dp height as the pager, so the header keeps its
            // size with or without files.
            if (fileUrls.isEmpty()) {
                Image(
                    painter = painterResource(R.drawable.img_geekapps_placeholder),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .height(334.dp)
                        .fillMaxWidth()
                )
            } else {
                // The pager state is remembered, so the current page survives recomposition and
                // can be read in the click handler.
                val pagerState = rememberPagerState()
                HorizontalPager(
                    state = pagerState,
                    count = fileUrls.size,
                    modifier = Modifier
                        .height(334.dp)
                        .clickable(role = Role.Image) {
                            // currentPage is zero-based: with three files, a tap while the third
                            // is shown passes all three URLs and index 2.
                            onPreviewClick(fileUrls, pagerState.currentPage)
                        }
                ) { pageIndex ->
                    CappuccinoPagerImage(fileUrls)(this, pageIndex)
                }
            }
            // Shows 0 until the flow emits its first value.
            val cartProductCount by vm.cartProductCount.collectAsState(0)
            // Passes the inverse of isCatalog, so catalog mode gives the toolbar false.
            CappuccinoDetailsToolbar(onNavIconClick, cartProductCount, onCartClick, !vm.isCatalog)
            // Box draws its children in order, so the toolbar and this button sit over the images,
            // 56.dp below the top edge.
            IconButton(
                onClick = { vm.onFavoriteClick() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 56.dp)
            ) {
                // The icon object is built from the product, then called to draw the icon.
                val favoriteIcon = CappuccinoFavoriteIcon(product)
                favoriteIcon()
            }
            // Reading value during composition subscribes this item, so choosing another variant
            // updates the badge.
            val currentVariant = selectedVariant.value
            currentVariant?.let { variant ->
                var discountText: String? = null
                // Only the first matching case is used: a variant that is both out of stock and
                // discounted shows only the out-of-stock text. If no case matches, discountText
                // stays null and no badge appears.
                when {
                    variant.isOutOfStock!! -> discountText = stringResource(R.string.OUT_OF_STOCK)
                    variant.isDiscount!! -> discountText = stringResource(
                        id = R.string.discount_formatted,
                        variant.discount!!
                    )

                    product.isRecentlyAdded -> discountText = stringResource(R.string.NEW)
                }
                discountText?.also {
                    // In catalog mode the text is still worked out but never shown.
                    if (!vm.isCatalog) {
                        // The outer 18.dp padding keeps the badge away from the image edge, and
                        // the inner padding sits inside the circle background.
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(18.dp)
                                .background(MaterialTheme.colors.primary, CircleShape)
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .align(Alignment.BottomEnd),
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}
