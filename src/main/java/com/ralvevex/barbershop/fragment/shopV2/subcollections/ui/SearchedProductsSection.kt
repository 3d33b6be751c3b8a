/*
 * Draws the search-results panel inside an animated-visibility block. The panel is a full-width
 * column sized to its content, with a white background and 18dp rounded bottom corners.
 * SearchedProductsList builds its items from the searched-products state.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class SearchedProductsSection(
    private val searchedProducts: State<List<ShortProductResponse>>,
    private val onProductClick: (Int) -> Unit,
    private val dirty: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The clickable is disabled and its action is the no-op ClearSearchAction, so a tap on the
        // panel runs nothing.
        val modifier = Modifier
            .background(Color.White, RoundedCornerShape(
                bottomStart = 18.dp, bottomEnd = 18.dp)
            )
            .fillMaxWidth()
            .clickable(enabled = false, onClick = ClearSearchAction)
            .wrapContentHeight()
        // The builder is remembered against the State holder and the callback, so one instance
        // survives recompositions. New results still appear, because the builder reads
        // searchedProducts.value each time it runs.
        LazyColumn(
            modifier,
            content = remember(searchedProducts, onProductClick) {
                SearchedProductsList(searchedProducts, onProductClick)
            }
        )
    }
}
