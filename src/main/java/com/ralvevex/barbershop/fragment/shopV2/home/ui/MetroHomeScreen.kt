package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

// Darkens the drawn content with a translucent black multiply layer.
private val collectionItemDrawWithCache: CacheDrawScope.() -> DrawResult = {
    onDrawWithContent {
        drawContent()
        // This runs after drawContent() so the black layer sits on top of the content; drawn
        // first, the content would paint over it. Multiplying by black at 0.3 alpha leaves about
        // 70% brightness.
        drawRect(color = Color.Black, size = size, blendMode = BlendMode.Multiply, alpha = 0.3f)
    }
}

/**
 * Each call builds a new lambda that forwards to the view model.
 */
private fun HomeViewModel.searchQueryCallback(): (String) -> Unit = { onSearchQueryEntered(it) }

private fun HomeViewModel.openSearchCallback(): () -> Unit = { openSearch() }

private fun HomeViewModel.closeSearchCallback(): () -> Unit = { closeSearch() }

private fun HomeViewModel.clearSearchCallback(): () -> Unit = { clearSearch() }

private fun HomeViewModel.toggleFavouriteCallback(): (Int) -> Unit = { toggleFavourite(it) }

private fun HomeViewModel.loadMoreSearchResultsCallback(): () -> Unit = { loadMoreSearchResults() }

private fun HomeViewModel.refreshCallback(): () -> Unit = { refresh() }

private fun collectionRow(
    visibleCollections: List<ShortCollectionResponse>,
    onCollectionClick: (Int) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The caller must pass a non-empty list, because first() throws NoSuchElementException on
        // an empty one. Only the first collection is drawn, and weight(1f) stretches it across the
        // whole row.
        CollectionItem(
            modifier = Modifier
                .weight(1f)
                .clickable { onCollectionClick(visibleCollections.first().id) },
            collection = visibleCollections.first(),
        )
    }
}

/**
 * The lambda keeps the item and reads its id only when clicked.
 */
private fun collectionClick(item: ShortCollectionResponse, onCollectionClick: (Int) -> Unit): () -> Unit =
    { onCollectionClick(item.id) }
