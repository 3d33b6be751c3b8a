/*
 * Builds one tab per entry in the current sub-collection list, so tab i matches pager page i. The
 * pager's current page decides which tab is selected and which text colour each tab targets.
 * Clicking a tab scrolls the pager in the coroutine scope passed in.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab row content: one tab per sub-collection; clicking a tab scrolls the pager to its page.
 * The selected tab's text animates to onSurface, the others to onBackground.
 */
class TabsContent(
    private val subCollections: State<List<ShortCollectionResponse.ShortSubCollectionResponse>>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the State value during composition makes the tabs recompose when the list
        // changes.
        val subs = subCollections.value
        for (index in subs.indices) {
            val sub = subs[index]
            // Example: with currentPage 2, only tab 2 targets onSurface and every other tab
            // targets onBackground.
            val containerColor = if (pagerState.currentPage == index) MaterialTheme.colors.onSurface else MaterialTheme.colors.onBackground
            // Each tab gets its own colour animation, so on a page change the old and new tabs
            // fade between the two colours.
            val textColor = animateColorAsState(containerColor)
            // animateScrollToPage suspends, so the click handler launches it in the given scope
            // instead of calling it directly.
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                content = {
                    Text(
                        text = sub.name,
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = textColor.value,
                        style = MaterialTheme.typography.body1
                    )
                })
        }
    }
}
