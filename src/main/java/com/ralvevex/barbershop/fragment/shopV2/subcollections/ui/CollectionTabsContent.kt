/*
 * Builds one tab per collection in the observed list and marks a tab selected when its index
 * equals the pager's current page. A tab click does not set selection directly: it launches an
 * animated scroll, and the pager's new page then drives which tab is selected. The last tab also
 * registers a SideEffect that runs the collection load after each successful composition.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class CollectionTabsContent(
    private val collections: State<List<ShortCollectionResponse>>,
    private val pagerState: PagerState,
    private val vm: SubCollectionsViewModel,
    private val scope: CoroutineScope,
) {
    @Composable
    fun Content() {
        // Reading collections.value subscribes this composition to the state, so a new list
        // recomposes the row; an empty list creates no tab and no SideEffect, so no load is
        // triggered from here.
        collections.value.forEachIndexed { index, collection ->
            Tab(
                selected = index == pagerState.currentPage,
                onClick = ScrollToPageClick(scope, pagerState, index),
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 8.dp),
            ) {
                // run applies the label's ColumnScope extension using the Tab's column receiver.
                CollectionTabLabel(collection).run { Content() }
            }

            // Loads collections once the last tab has been composed.
            if (index == collections.value.lastIndex) SideEffect(LoadCollectionsAction(vm))
        }
    }
}
