/*
 * Provides the lazy-list item that shows the collections in a horizontal pager with one page per
 * collection. It drives the pager with the given PagerState and builds each page with
 * CollectionPageContent.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
internal class CollectionPagerItem(
    private val pagerState: PagerState,
    private val collections: State<List<ShortCollectionResponse>>,
    private val onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        HorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            count = collections.value.size,
            state = pagerState,
            itemSpacing = 10.dp,
            contentPadding = PaddingValues(
                start = 18.dp,
                top = 18.dp,
                end = 40.dp
            ),
            content = { CollectionPageContent(onCollectionClick, collections)(this, it) }
        )
    }
}
