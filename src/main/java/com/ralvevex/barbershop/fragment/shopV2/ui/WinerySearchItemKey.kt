package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// The key for each position is built from its index and the item at that index.
internal inline fun <T> LazyListScope.wineryProductsListItem(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) = items(
    count = items.size,
    key = if (key != null) ({ index: Int -> key(index, items[index]) }) else null,
    itemContent = { index -> itemContent(index, items[index]) }
)
