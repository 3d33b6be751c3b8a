/*
 * Wraps ButtonsItem as lazy-list item content, passing both click callbacks through in the same
 * order.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ButtonsItemContent(
    private val onFeaturedClick: () -> Unit,
    private val onAllCollectionsClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        ButtonsItem(onFeaturedClick, onAllCollectionsClick)
    }
}
