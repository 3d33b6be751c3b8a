/*
 * Draws one tab per subcollection and keeps the selected tab in step with a pager. The pager's
 * current page decides which tab is selected and how its text is colored. A click launches an
 * animated scroll on the given scope, so the pager state is both read and driven here. The
 * function emits the Tab items directly, with no container of its own.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is required because the pager API it uses is marked experimental.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WineryProductsTabs(
    subCollections: State<List<ShortSubCollectionResponse>>,
    pagerState: PagerState,
    scope: CoroutineScope
) {
    // A tab's list position is its page number, so the list order must match the pager's pages;
    // tab 2 scrolls to page 2.
    subCollections.value.forEachIndexed { index, subCollection ->
        // The tab of the current page is highlighted with the surface text color.
        val textColor = animateColorAsState(
            if (pagerState.currentPage == index) MaterialTheme.colors.onSurface
            else MaterialTheme.colors.onBackground
        )
        // animateScrollToPage suspends, so the click handler cannot call it directly and launches
        // it in the passed scope instead.
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
            modifier = Modifier.wrapContentHeight(),
            content = {
                Text(
                    text = subCollection.name,
                    modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 18.dp),
                    color = textColor.value,
                    style = MaterialTheme.typography.h3
                )
            }
        )
    }
}
