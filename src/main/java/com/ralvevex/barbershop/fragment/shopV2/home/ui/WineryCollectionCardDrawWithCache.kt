/*
 * Supplies a cache-draw block that paints the card's own content first and then covers the whole
 * draw area with a black rectangle at 15% alpha, darkening it evenly.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

internal object WineryCollectionCardDrawWithCache : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult =
        scope.onDrawWithContent {
            drawContent()
            drawRect(
                color = Color.Black,
                alpha = 0.15f
            )
        }
}
