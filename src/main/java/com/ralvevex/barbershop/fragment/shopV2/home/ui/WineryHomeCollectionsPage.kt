/*
 * Shows a horizontally paged row of collection cards inside one lazy list item, reading the list
 * from a State so each composition and click sees its current contents. Each card gets a graphics
 * layer that shrinks it toward 75% as it moves off centre, pivoting on the edge nearest the centre
 * card. Clicks pass the whole list and the item's id to the given callback, and composing the last
 * page asks the view model for more collections.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import kotlin.math.absoluteValue

private class WineryHomeCollectionsPage(
    private val pagerState: PagerState,
    private val collections: State<List<ShortCollectionResponse>>,
    private val vm: HomeViewModel,
    private val onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {

            // Page count follows the list size, so a longer list after loading adds pages; the
            // 40dp side padding leaves room for neighbouring cards to show.
            HorizontalPager(
                count = collections.value.size,
                state = pagerState,
                itemSpacing = 0.dp,
                contentPadding = PaddingValues(start = 40.dp, top = 12.dp, end = 40.dp),
                modifier = Modifier
                    .fillMaxWidth()
            ) { page ->

                val item = collections.value[page]

                // Keyed on the pager scope, page and state so the lambda is only rebuilt when
                // these change; it reads the pager offset when the layer is drawn, so scrolling
                // updates the scale without building a new lambda.
                val graphicsLayer = remember<GraphicsLayerScope.() -> Unit>(this, page, pagerState) {
                    {
                        // Distance in pages from the settled position, for example 0 when centred,
                        // 0.5 halfway through a swipe, and 1 or more for neighbours.
                        val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue

                        // Pages before the current one pivot on their right edge and pages after
                        // it on their left, so both shrink toward the centre card; the current
                        // page pivots on the edge facing the target page, or on its centre when no
                        // swipe is under way.
                        transformOrigin = when {
                            page < pagerState.currentPage -> TransformOrigin(
                                1f,
                                0.5f
                            )
                            page > pagerState.currentPage -> TransformOrigin(
                                0f,
                                0.5f
                            )
                            pagerState.targetPage < pagerState.currentPage -> TransformOrigin(
                                0f,
                                0.5f
                            )
                            pagerState.targetPage > pagerState.currentPage -> TransformOrigin(
                                1f,
                                0.5f
                            )
                            else -> TransformOrigin.Center
                        }

                        // Offset 0 gives scale 1 and offset 1 or more gives 0.75; for example
                        // offset 0.4 gives fraction 0.6 and scale 0.75 + 0.25 × 0.6 = 0.9.
                        val scale = lerp(
                            start = 0.75f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                        scaleX = scale
                        scaleY = scale
                    }
                }

                WineryCollectionCard(
                    modifier = Modifier
                        .graphicsLayer(graphicsLayer),
                    title = item.name,
                    imageUrl = item.imageUrl,
                    onClick = { onCollectionClick(collections.value, item.id) }
                )

                // Reaching the last page requests the next collections
                if (page == collections.value.lastIndex) {
                    // SideEffect runs after every successful composition of this page, so
                    // loadCollections can be called again on each recomposition while the last
                    // page stays composed.
                    SideEffect { vm.loadCollections() }
                }
            }
        }
    }
}
