/*
 * Holds one shared composable lambda that renders the "all products" subtitle row as an item in a
 * lazy list.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSubtitleItem

internal object ComposableSingletonsMetroCollectionsScreen {
  internal val allProductsSubtitle: @Composable LazyItemScope.() -> Unit = {
    MetroSubtitleItem(R.string.all_products)
  }
}
