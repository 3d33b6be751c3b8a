/*
 * Builds the shop home screen in Compose inside a fragment: a white column with a top bar, a
 * heading, a horizontal carousel of three empty cards, a page indicator and a full-width button,
 * all themed with colours from the view model. One pager state drives the carousel, the indicator
 * and each card's graphics layer. While the pager scrolls, each card's layer reads its distance
 * from the scroll position and passes it to animateCard, which picks the card's pivot edge and
 * scales it.
 */
package com.ralvevex.barbershop.fragment.homescreen.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.homescreen.shop.composables.ShopHomeScreenPageIndicator
import com.ralvevex.barbershop.fragment.homescreen.shop.composables.ShopHomeScreenTopBar
import com.ralvevex.barbershop.ui.montserrat
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.absoluteValue

/**
 * Card width in dp, applied with requiredWidth so every card keeps this width whatever page width
 * the pager gives it.
 */
private const val CARD_WIDTH = 281

@AndroidEntryPoint
class ShopHomeScreenFragment : Hilt_ShopHomeScreenFragment() {
    private val viewModel: ShopHomeScreenViewModel by viewModels()


    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The composition built here is returned as the fragment's root view.
        return composeContent {
            // Only primary and secondary are overridden; every other colour keeps the lightColors
            // defaults.
            MaterialTheme(
                colors = lightColors(
                    primary = viewModel.colorPrimary,
                    secondary = viewModel.colorSecondary
                )
            ) {
                // Children stack from the top; the pager's weight(1f) gives it all height left
                // after the top bar, heading, indicator and button.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Kept across recompositions; only its size is used, so the carousel has three
                    // pages.
                    val list = remember { (1..3).toList() }
                    // The same state is shared by the pager, each card's graphicsLayer block and
                    // the page indicator, so all three follow one scroll position.
                    val carouselState = rememberPagerState()

                    ShopHomeScreenTopBar()
                    Text(
                        text = "What do you want to drink?",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 40.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = montserrat,
                    )
                    // The 40 dp horizontal content padding narrows each page, which lets parts of
                    // the neighbouring cards show at the sides.
                    HorizontalPager(
                        count = list.size,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        state = carouselState,
                        contentPadding = PaddingValues(horizontal = 40.dp)
                    ) { page ->
                        Card(
                            modifier = Modifier
                                .requiredWidth(CARD_WIDTH.dp)
                                .fillMaxHeight()
                                .graphicsLayer {
                                    // Distance in pages between this card and the current scroll
                                    // position: 0 when centred, 0.5 halfway through a swipe, 1 or
                                    // more when one or more pages away.
                                    val pageOffset =
                                        calculateCurrentOffsetForPage(page).absoluteValue

                                    // Pager state is read inside the layer block, so the scale and
                                    // pivot change during scrolling without recomposing the card.
                                    animateCard(
                                        index = page,
                                        currentPage = carouselState.currentPage,
                                        targetPage = carouselState.targetPage,
                                        pageOffset = pageOffset
                                    )
                                },
                            shape = RoundedCornerShape(8.dp),
                            elevation = 12.dp
                        ) { }
                    }
                    // Given the same state as the pager, so its selected dot follows swipes.
                    ShopHomeScreenPageIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        pagerState = carouselState
                    )
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 24.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp),
                        contentPadding = PaddingValues(14.dp)
                    ) { }
                }
            }
        }
    }

    // Shrinks cards away from the centre and pivots them on the edge facing the current page.
    private fun GraphicsLayerScope.animateCard(
        index: Int,
        currentPage: Int,
        targetPage: Int,
        pageOffset: Float
    ) {
        // A card left of the current page pivots on its right edge and one to the right pivots on
        // its left edge, both facing the centre; the current card pivots on the edge toward the
        // page being scrolled to, and on its centre when not scrolling.
        transformOrigin = when {
            index < currentPage -> TransformOrigin(pivotFractionX = 1f, pivotFractionY = 0.5f)
            index > currentPage -> TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0.5f)
            targetPage < currentPage -> TransformOrigin(pivotFractionX = 0f, pivotFractionY = 0.5f)
            targetPage > currentPage -> TransformOrigin(pivotFractionX = 1f, pivotFractionY = 0.5f)
            else -> TransformOrigin.Center
        }

        // The offset is clamped to 0..1 so cards further than one page away stay at 0.75: offset 0
        // gives 1.0, offset 0.5 gives lerp(0.75, 1, 0.5) = 0.875, offset 2 gives 0.75.
        val scale = lerp(0.75f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
        // The same factor on both axes keeps the card's proportions while it shrinks.
        scaleX = scale
        scaleY = scale
    }

}
