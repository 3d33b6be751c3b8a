/*
 * Builds the card's cached draw result by passing CollectionCardDrawContent as the
 * draw-with-content block, so the dark overlay is drawn over the card content.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

internal object CollectionCardDrawWithCache : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheScope: CacheDrawScope) = cacheScope.onDrawWithContent(
        CollectionCardDrawContent
    )
}
