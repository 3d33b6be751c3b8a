/*
 * Builds a drawWithCache result that draws content through ProductImageDimDrawer, adding its dark
 * overlay on each draw.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

object ProductImageDimCache : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope) = cacheDrawScope.onDrawWithContent(ProductImageDimDrawer)
}
