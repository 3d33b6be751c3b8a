/*
 * Renders one tab per loaded collection and ties the selection to an Accompanist pager. The tab
 * whose index equals the pager's current page is highlighted, and tapping a tab scrolls the pager
 * to it inside the supplied coroutine scope. Composing the last tab asks the view model for more
 * collections, so the row can grow as new collections arrive in the State.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class WinerySubCollectionsTabs(
    private val pagerState: PagerState,
    private val vm: SubCollectionsViewModel,
    private val scope: CoroutineScope,
    private val collections: State<List<ShortCollectionResponse>>
) {
    @Composable
    fun Content() {
        // Shadowing the property with the current list keeps the loop and lastIndex on the same
        // snapshot.
        val collections = collections.value
        collections.forEachIndexed { index, collection ->
            val tabSelected = pagerState.currentPage == index
            // Animates between onSurface for the selected tab and onBackground for the others
            // whenever the pager page changes.
            val tabColor = animateColorAsState(
                targetValue = if (tabSelected) MaterialTheme.colors.onSurface else MaterialTheme.colors.onBackground
            )
            Tab(
                selected = tabSelected,
                onClick = {
                    scope.launch {
                        // scrollToPage suspends, so it runs in the injected scope instead of
                        // directly in onClick; it jumps without a scroll animation.
                        pagerState.scrollToPage(index)
                    }
                },
                modifier = Modifier.wrapContentHeight(),
                content = {
                    Text(
                        text = collection.name,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 24.dp,
                            end = 8.dp,
                            bottom = 18.dp
                        ),
                        color = tabColor.value,
                        style = MaterialTheme.typography.h3
                    )
                }
            )
            // Reaching the last tab requests the next batch of collections
            if (index == collections.lastIndex) SideEffect {
                // SideEffect runs after every successful composition, so this call repeats on each
                // recomposition while the last tab is shown; an empty list never makes it.
                vm.loadCollections()
            }
        }
    }
}
