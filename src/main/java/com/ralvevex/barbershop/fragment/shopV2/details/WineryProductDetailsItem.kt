/*
 * Draws the top section of a product details list item: a 513 dp tall image area with back and
 * cart buttons laid over it. The class is given the product's files, a pager state held by the
 * caller, click callbacks, the view model and a cart count, and Content renders them inside a
 * LazyItemScope. With no files a placeholder image fills the area. Otherwise a horizontal pager
 * pages through the files, and a thin tab row along the bottom edge follows the pager's current
 * page.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.File
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class WineryProductDetailsItem(
    private val files: List<File>,
    private val pagerState: PagerState,
    private val onNavClick: () -> Unit,
    private val model: ProductDetailsViewModel,
    private val onCartClick: () -> Unit,
    private val cartProductCount: State<Int>
) {

    @Composable
    fun LazyItemScope.Content() {
        // Box draws its children in order, so the button row added last sits above both the image
        // and the page indicator.
        Box(contentAlignment = Alignment.TopStart) {
            if (files.isEmpty()) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(513.dp),
                    painter = painterResource(id = R.drawable.img_geekapps_placeholder),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            } else {
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(513.dp),
                    count = files.size,
                    state = pagerState
                ) {
                    // The pager gives each page its PagerScope and page index, and these are
                    // passed on together with the full file list.
                    ProductImagePage(files = files)(this, it)
                }
            }

            // Page indicator is only shown when there is more than one image
            if (pagerState.pageCount > 1) {
                // selectedTabIndex follows pagerState.currentPage, so swiping moves the selection;
                // with three files and the pager on page 1, the second tab is selected.
                TabRow(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(6.dp),
                    backgroundColor = MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
                    selectedTabIndex = pagerState.currentPage,
                    indicator = { ProductTabIndicator(pagerState = pagerState)(it) },
                    tabs = { ProductTabs(files = files, pagerState = pagerState)() }
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onClick = onNavClick) { wineryBackIcon() }
                // The weighted spacer takes all free width and pushes the cart button to the right
                // edge; in catalog mode the cart button is left out and only the back button
                // remains.
                Spacer(modifier = Modifier.weight(1f))
                if (model.isCatalog.not()) {
                    IconButton(onClick = onCartClick) { CartBadgeIcon(cartProductCount)() }
                }
            }
        }
    }

}
